/*
 * Runs when a price for the chosen seats arrives: it marks payment as required, stores the amount,
 * joins three seat lists into comma-separated strings, sums two page counts, and picks the office
 * code from the document number or the pending-load flag. It then relabels the request button for
 * a payment request and shows the amount with two decimals. SeatDetailLoadingAction clears the
 * payment-required flag again when a seat is toggled.
 */
package app.seatdetail;

import kotlin.collections.CollectionsKt;


import app.input.ViewUtils;
import pe.gob.jalvavel.appandroid.databinding.FragmentDetailSeatsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

import kotlin.text.StringsKt;

 public final class SeatDetailAmountAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
      public SeatDetailAmountAction(SeatDetailFragment fragment) {
         super(1);
         this.fragment = fragment;
     }

     public final SeatDetailFragment fragment;

     @Override
              public final kotlin.Unit invoke(Object p1) {
         // A non-Number argument throws ClassCastException and null throws NullPointerException,
         // both before any fragment state changes.
         double p = ((Number) p1).doubleValue();
         int bookNumber = SeatDetailFragment.INITIAL_VALUE;

         SeatDetailFragment paymentHelpers = this.fragment;
         FragmentDetailSeatsBinding viewBinding = paymentHelpers.getBinding();

         paymentHelpers.isPaymentRequired = true;
         paymentHelpers.amountToPay = p;
         // Each list is joined with commas and no item limit, so [3, 7] becomes "3,7" and an empty
         // list becomes an empty string.
         paymentHelpers.zoneCode = CollectionsKt.joinToString(paymentHelpers.seatItems, ",", "", "", -1, "...", null);

         paymentHelpers.bookNumber = CollectionsKt.joinToString(paymentHelpers.selectedSeats, ",", "", "", -1, "...", null);

         paymentHelpers.sheetNumber = CollectionsKt.joinToString(paymentHelpers.pendingSeats, ",", "", "", -1, "...", null);

         int count = paymentHelpers.selectedSeatIndex;
         // Requested pages are selectedSeatIndex plus pageCount, e.g. 2 + 3 = 5.
         paymentHelpers.selectedPageCount = count + paymentHelpers.pageCount;

         String documentNumber = paymentHelpers.documentNumber;
         // The prefix test ignores case, so "p12" and "P12" both take this branch; a null document
         // number falls through to the pending-load check.
         if (documentNumber != null && StringsKt.startsWith(documentNumber, "P", true)) {
             paymentHelpers.officeCode = paymentHelpers.zoneCode;
             paymentHelpers.bookNumber = "";
             paymentHelpers.sheetNumber = "";
         } else if (paymentHelpers.hasPendingLoad) {
             paymentHelpers.officeCode = paymentHelpers.zoneCode;
             paymentHelpers.bookNumber = "";
             paymentHelpers.sheetNumber = "";
         } else {
             // On this path bookNumber and sheetNumber keep the joined lists set above.
             paymentHelpers.officeCode = "";
         }
         String reqPayment = paymentHelpers.getString(R.string.literal_departure_request);
         viewBinding.btnRequest.setText(reqPayment);

         Object[] price = new Object[]{p};
         // Formatted with the default locale, so 12.5 shows as 12.50, or 12,50 where the locale
         // uses a decimal comma.
         String amount = String.format("%.2f", price);
         Object[] amountText = new Object[]{amount};
         String priceText = paymentHelpers.getString(R.string.literal_departure_ammount_to_pay, amountText);

         CharSequence plain = ViewUtils.toStyledText(priceText);
         viewBinding.tvAmmountToPay.setText(plain);
         return Unit.INSTANCE;
     }
 }
