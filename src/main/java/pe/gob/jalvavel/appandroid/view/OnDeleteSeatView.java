/*
 * Single-method callback that passes implementers a list of strings named seats.
 */
package pe.gob.jalvavel.appandroid.view;

import java.util.List;

public interface OnDeleteSeatView {
	public void deleteSeat(List<String> seats);
}
