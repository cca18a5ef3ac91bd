/*
 * Error callback for the seat detail screen that hands each ErrorModel to the fragment's
 * showErrorModel.
 */
package app.seatdetail;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

public final class SeatDetailResultAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

        public SeatDetailResultAction(SeatDetailFragment fragment) {
            super(1);
        this.fragment = fragment;
        }

        public final SeatDetailFragment fragment;

       @Override
               public final kotlin.Unit invoke(Object p1) {
           // Any other argument type throws ClassCastException; a null passes the cast and reaches
           // showErrorModel unchanged.
           ErrorModel it = (ErrorModel) p1;
           fragment.showErrorModel(it);
           return Unit.INSTANCE;
       }
   }
