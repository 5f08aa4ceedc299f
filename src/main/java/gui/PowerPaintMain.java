package gui;

import java.awt.EventQueue;

/**
 * Starts the program: builds the PowerPaint window on the Swing event thread.
 */
public final class PowerPaintMain {

	/**
	 * Creates the GUI and shows its frame.
	 * @param theArgs unused.
	 */
	public static void main(final String[] theArgs) {
		EventQueue.invokeLater(() -> new PowerPaintGUI().start());
	}
}
