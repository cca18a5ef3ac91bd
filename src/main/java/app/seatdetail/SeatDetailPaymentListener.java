/*
 * Dialog click handler that leaves the seat detail screen for certificate payment. It collects
 * fifteen keyed values, mostly fields that SeatDetailAmountAction filled when the price arrived
 * plus the checked page count from the seat adapter, packs them into a Bundle and navigates along
 * the seat-detail-to-payment action. The dialog and button index are ignored.
 */
package app.seatdetail;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.navigation.NavController;

import jg.SeatsAdapter;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateService;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

 public final class SeatDetailPaymentListener implements DialogInterface.OnClickListener{

     /**
      * Source of the certificate, amount, seat and page fields, read at click time so they reflect
      * the latest price callback.
      */
     public final SeatDetailFragment fragment;
     /**
      * Asked for its checked pages count when the button is pressed.
      */
     public final SeatsAdapter adapter;

     public SeatDetailPaymentListener(SeatDetailFragment fragment, SeatsAdapter adapter) {
         this.fragment = fragment;
         this.adapter = adapter;
     }

     @Override
             public final void onClick(DialogInterface p1, int p2) {
         int index = SeatDetailFragment.INITIAL_VALUE;
         // All fifteen slots must be filled before bundleOf; slots 12 to 14 are assigned at the
         // end, after their pairs are built.
         Pair[] pairs = new Pair[15];
         SeatDetailFragment fragment = this.fragment;
         final SeatsAdapter adapter = this.adapter;

                 // Resolves the controller from the fragment, which must sit inside a navigation
                 // host or findNavController throws IllegalStateException.
                 NavController navController = NavHostFragment.findNavController(fragment);

                 // Arguments handed to the certificate payment screen
                 CertificateType certificateType = fragment.certificateType;
                 Pair<String, CertificateType> pair3 = new Pair<>("certificate", certificateType);
                 pairs[0] = pair3;

                 Double ammount = fragment.amountToPay;
                 // Values are fetched from a Bundle by key, so every key string, including
                 // "ammount", must stay as written unless each reader changes with it.
                 Pair<String, Double> pair5 = new Pair<>("ammount", ammount);
                 pairs[1] = pair5;

                 LiteralCertificate literalCertificate = fragment.literalCertificate;
                 Pair<String, LiteralCertificate> pair6 = new Pair<>("literalCertificate", literalCertificate);
                 pairs[2] = pair6;

                 Integer numSeats = adapter.getCheckedPagesCount();
                 Pair<String, Integer> pair7 = new Pair<>("numSeats", numSeats);
                 pairs[3] = pair7;

                 CertificateService certificateService = fragment.certificateService;
                 Pair<String, CertificateService> pair8 = new Pair<>("certificateService", certificateService);
                 pairs[4] = pair8;

                 RegistrationOffice registrationOffice = fragment.registrationOffice;
                 Pair<String,RegistrationOffice> pair9 = new Pair<>("office", registrationOffice);
                 pairs[5] = pair9;

                 // These four strings come from SeatDetailAmountAction: zoneCode is the joined
                 // seat items, officeCode equals it or is empty, and bookNumber and sheetNumber
                 // are empty for a "P" document or a pending load.
                 String numSeatsSelected = fragment.zoneCode;
                 Pair<String, String> pair10 = new Pair<>("numSeatsSelected", numSeatsSelected);
                 pairs[6] = pair10;

                 String numSeatsSelectedSARP = fragment.officeCode;
                 Pair<String, String> pair11 = new Pair<>("numSeatsSelectedSARP", numSeatsSelectedSARP);
                 pairs[7] = pair11;

                 String imPagiSIR = fragment.bookNumber;
                 Pair<String, String> pair12 = new Pair<>("imPagiSIR", imPagiSIR);
                 pairs[8] = pair12;

                 String nuSecuSIR = fragment.sheetNumber;
                 Pair<String, String> pair13= new Pair<>("nuSecuSIR", nuSecuSIR);
                 pairs[9] = pair13;

                 Integer totalPaginasPaginasPartidaFicha = fragment.pendingCount;
                 Pair<String, Integer> pair14 = new Pair<>("totalPaginasPaginasPartidaFicha", totalPaginasPaginasPartidaFicha);
                 pairs[10] = pair14;

                 Integer cantPaginas = fragment.selectedSeatIndex;
                 Pair<String, Integer> pair151 = new Pair<>("cantPaginas", cantPaginas);
                 pairs[11] = pair151;

                 Integer cantPaginasExon = fragment.pageCount;
                 Pair<String, Integer> pair15 = new Pair<>("cantPaginasExon", cantPaginasExon);

                 // paginasSolicitadas is the sum computed in SeatDetailAmountAction, while
                 // cantPaginas and cantPaginasExon carry its two parts separately.
                 Integer paginasSolicitadas = fragment.selectedPageCount;
                 Pair<String, Integer> pair16 = new Pair<>("paginasSolicitadas", paginasSolicitadas);

                 String codigoGla = fragment.partidaNumber;
                 Pair<String, String> pair18 = new Pair<>("codigoGla", codigoGla);

                 pairs[12] = pair15;
                 pairs[13] = pair16;
                 pairs[14] = pair18;
                 Bundle arguments = BundleKt.bundleOf(pairs);

         // No NavOptions are passed, so the action's own transition and back stack settings apply.
         navController.navigate(R.id.action_seatDetailFragment_to_certificatePaymentFragment, arguments, null);
     }
 }
