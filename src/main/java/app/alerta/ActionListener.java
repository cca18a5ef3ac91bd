/*
 * Callback contract with a single no-argument, no-result execute method.
 */
package app.alerta;

public interface ActionListener {
	void execute();
}
