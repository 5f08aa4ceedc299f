package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import pelreren.DrawingPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the PowerPaint window as a user would, one test a job of the program, then the rules
 * those jobs rest on. Needs a display (Xvfb).
 */
public class PowerPaintGUITest {

	/** The title of the main window. */
	private static final String TITLE = "TCSS 305 PowerPaint";
	/** The pixel value of the white canvas. */
	private static final int WHITE = Color.WHITE.getRGB();

	/** The main window under test. */
	private JFrame myFrame;
	/** The canvas of the main window. */
	private DrawingPanel myCanvas;
	/** The toolbar of the main window. */
	private JToolBar myToolBar;

	/**
	 * Starts the program as its main does and finds its window, canvas and toolbar.
	 * @throws Exception when the event thread fails.
	 */
	@Before
	public void start() throws Exception {
		onEdt(() -> {
			new PowerPaintGUI().start();
			for (final Frame frame : Frame.getFrames()) {
				if (frame.isDisplayable() && TITLE.equals(frame.getTitle())) {
					myFrame = (JFrame) frame;
				}
			}
			myCanvas = all(myFrame, DrawingPanel.class).get(0);
			myToolBar = all(myFrame, JToolBar.class).get(0);
			return null;
		});
	}

	/**
	 * Closes every window the test left open.
	 * @throws Exception when the event thread fails.
	 */
	@After
	public void close() throws Exception {
		onEdt(() -> {
			for (final Window window : Window.getWindows()) {
				window.dispose();
			}
			return null;
		});
	}

	/** Job 1: the window, its menus, the toolbar at the bottom, the blank canvas and the icon. */
	@Test
	public void startOpensTheWindow() throws Exception {
		final List<String> menus = new ArrayList<>();
		for (final Component menu : myFrame.getJMenuBar().getComponents()) {
			menus.add(((JMenu) menu).getText());
		}
		assertEquals(List.of("File", "Options", "Tools", "Help"), menus);
		assertEquals(BorderLayout.SOUTH,
				((BorderLayout) myFrame.getContentPane().getLayout()).getConstraints(myToolBar));
		// The toolbar may widen the frame, and the canvas with it, past 500.
		assertTrue(myCanvas.getWidth() >= 500);
		assertEquals(300, myCanvas.getHeight());
		assertEquals(0, countInk(snapshot(), 0, 0, 500, 300));
		assertTrue(myFrame.getIconImage().getWidth(null) > 0);
	}

	/** Job 2: the pencil is checked at start and draws a freehand path, shown while dragging. */
	@Test
	public void pencilDrawsFreehand() throws Exception {
		assertTrue(button(myToolBar, "Pencil").isSelected());
		assertTrue(button(myFrame.getJMenuBar(), "Pencil").isSelected());
		mouse(MouseEvent.MOUSE_PRESSED, 20, 20);
		mouse(MouseEvent.MOUSE_DRAGGED, 100, 20);
		assertTrue(inked(snapshot(), 60, 20));
		mouse(MouseEvent.MOUSE_DRAGGED, 100, 100);
		mouse(MouseEvent.MOUSE_RELEASED, 100, 100);
		final BufferedImage image = snapshot();
		assertTrue(inked(image, 60, 20));
		assertTrue(inked(image, 100, 60));
		assertFalse(inked(image, 60, 60));
		// The next stroke starts a new path, so an undone stroke does not come back with it.
		click(button(myToolBar, "Undo"));
		drag(200, 200, 300, 200);
		assertFalse(inked(snapshot(), 60, 20));
	}

	/** Job 3: a straight line from the press point to the release point, shown while dragging. */
	@Test
	public void lineRunsFromPressToRelease() throws Exception {
		click(button(myToolBar, "Line"));
		mouse(MouseEvent.MOUSE_PRESSED, 10, 10);
		mouse(MouseEvent.MOUSE_DRAGGED, 210, 10);
		assertTrue(inked(snapshot(), 110, 10));
		mouse(MouseEvent.MOUSE_RELEASED, 210, 210);
		final BufferedImage image = snapshot();
		assertTrue(inked(image, 110, 110));
		assertFalse(inked(image, 110, 10));
	}

	/** Job 4: the rectangle spanned by the press and release points. */
	@Test
	public void rectangleSpansTheDrag() throws Exception {
		click(button(myToolBar, "Rectangle"));
		drag(100, 50, 300, 150);
		assertRectangle(snapshot());
	}

	/** Job 5: the ellipse inside the dragged rectangle. */
	@Test
	public void ellipseFitsTheDrag() throws Exception {
		click(button(myToolBar, "Ellipse"));
		drag(100, 50, 300, 150);
		assertEllipse(snapshot());
	}

	/** Rule of jobs 4 and 5: a drag from the lower right to the upper left gives the same shapes. */
	@Test
	public void shapesDraggedBackwardsSpanTheSameRectangle() throws Exception {
		click(button(myToolBar, "Rectangle"));
		drag(300, 150, 100, 50);
		assertRectangle(snapshot());
		click(button(myFrame.getJMenuBar(), "Clear"));
		click(button(myToolBar, "Ellipse"));
		drag(300, 150, 100, 50);
		assertEllipse(snapshot());
	}

	/** Job 6: a tool chosen in one place is checked in the other, and only that one. */
	@Test
	public void toolChoiceStaysInStep() throws Exception {
		click(button(myToolBar, "Rectangle"));
		assertChecked("Rectangle");
		click(button(myFrame.getJMenuBar(), "Ellipse"));
		assertChecked("Ellipse");
		drag(100, 50, 300, 150);
		assertEllipse(snapshot());
	}

	/** Job 7: a color picked in the chooser is drawn with and shown in the swatch. */
	@Test
	public void pickedColorIsUsed() throws Exception {
		final AbstractButton colorButton = button(myToolBar, "Color...");
		pickColor(colorButton, Color.BLUE, "OK");
		assertEquals(Color.BLUE.getRGB(), swatch(colorButton));
		click(button(myToolBar, "Rectangle"));
		drag(100, 50, 300, 150);
		final int pixel = snapshot().getRGB(200, 50);
		assertTrue((pixel & 0xFF) > (pixel >> 16 & 0xFF));
	}

	/** Job 7 from the Tools menu: its color button opens the chooser and shows the swatch too. */
	@Test
	public void menuColorButtonPicksColor() throws Exception {
		final AbstractButton menuButton = button(myFrame.getJMenuBar(), "Color...");
		pickColor(menuButton, Color.BLUE, "OK");
		assertEquals(Color.BLUE.getRGB(), swatch(menuButton));
		assertEquals(Color.BLUE.getRGB(), swatch(button(myToolBar, "Color...")));
		click(button(myToolBar, "Line"));
		drag(10, 100, 400, 100);
		final int pixel = snapshot().getRGB(200, 100);
		assertTrue((pixel & 0xFF) > (pixel >> 16 & 0xFF));
	}

	/** Rule of job 7: Cancel leaves the color and the swatch as they were. */
	@Test
	public void cancelledColorChangesNothing() throws Exception {
		final AbstractButton colorButton = button(myToolBar, "Color...");
		pickColor(colorButton, Color.GREEN, "Cancel");
		assertEquals(Color.BLACK.getRGB(), swatch(colorButton));
		click(button(myToolBar, "Line"));
		drag(10, 100, 400, 100);
		final int pixel = snapshot().getRGB(200, 100);
		assertNotEquals(WHITE, pixel);
		assertEquals(pixel & 0xFF, pixel >> 8 & 0xFF);
	}

	/** Job 8: a thickness sets the width of the next shapes; earlier shapes keep theirs. */
	@Test
	public void thicknessWidensOnlyNextShapes() throws Exception {
		click(button(myToolBar, "Line"));
		drag(100, 100, 100, 250);
		final int thin = countInk(snapshot(), 90, 150, 20, 1);
		click(button(myFrame.getJMenuBar(), "4"));
		drag(300, 100, 300, 250);
		final BufferedImage image = snapshot();
		assertEquals(thin, countInk(image, 90, 150, 20, 1));
		assertTrue(countInk(image, 290, 150, 20, 1) >= thin + 3);
	}

	/** Job 9: Grid turns a gray 10-pixel grid on, and off again. */
	@Test
	public void gridTurnsOnAndOff() throws Exception {
		final AbstractButton grid = button(myFrame.getJMenuBar(), "Grid");
		click(grid);
		final BufferedImage image = snapshot();
		assertEquals(50, countInk(image, 0, 5, 500, 1) / countInk(image, 0, 5, 10, 1));
		assertTrue(inked(image, 10, 5));
		assertFalse(inked(image, 15, 5));
		click(grid);
		assertEquals(0, countInk(snapshot(), 0, 0, 500, 300));
	}

	/** Jobs 10 and its rule: undo and redo, each disabled when it has nothing left to do. */
	@Test
	public void undoAndRedoFollowTheShapes() throws Exception {
		final AbstractButton undo = button(myToolBar, "Undo");
		final AbstractButton redo = button(myToolBar, "Redo");
		assertFalse(undo.isEnabled());
		click(undo);
		assertFalse(redo.isEnabled());
		click(button(myToolBar, "Line"));
		drag(10, 50, 400, 50);
		drag(10, 150, 400, 150);
		click(undo);
		assertFalse(inked(snapshot(), 200, 150));
		assertTrue(inked(snapshot(), 200, 50));
		assertTrue(undo.isEnabled());
		assertTrue(redo.isEnabled());
		click(undo);
		assertFalse(undo.isEnabled());
		click(redo);
		assertTrue(inked(snapshot(), 200, 50));
		assertTrue(undo.isEnabled());
		assertTrue(redo.isEnabled());
		click(redo);
		assertTrue(inked(snapshot(), 200, 150));
		assertFalse(redo.isEnabled());
	}

	/** Job 11: Clear empties the canvas and disables Undo and Redo. */
	@Test
	public void clearEmptiesTheCanvas() throws Exception {
		drag(10, 50, 400, 150);
		drag(10, 150, 400, 50);
		click(button(myToolBar, "Undo"));
		click(button(myFrame.getJMenuBar(), "Clear"));
		assertEquals(0, countInk(snapshot(), 0, 0, 500, 300));
		assertFalse(button(myToolBar, "Undo").isEnabled());
		assertFalse(button(myToolBar, "Redo").isEnabled());
	}

	/** Job 12: About... shows the program's name. */
	@Test
	public void aboutShowsTheName() throws Exception {
		SwingUtilities.invokeLater(button(myFrame.getJMenuBar(), "About...")::doClick);
		final Window dialog = dialog(null);
		assertEquals("TCSS 305 PowerPaint, Winter 2014",
				onEdt(() -> all(dialog, JOptionPane.class).get(0).getMessage()));
		onEdt(() -> {
			dialog.dispose();
			return null;
		});
	}

	/** Job 13: Exit closes the window as the title bar's close does. */
	@Test
	public void exitClosesTheWindow() throws Exception {
		click(button(myFrame.getJMenuBar(), "Exit"));
		assertFalse(onEdt(myFrame::isDisplayable));
	}

	/**
	 * Checks that the named tool alone is checked, in the toolbar and in the Tools menu.
	 * @param theTool the name of the tool.
	 */
	private void assertChecked(final String theTool) {
		for (final String tool : new String[] {"Pencil", "Line", "Rectangle", "Ellipse"}) {
			assertEquals(tool, tool.equals(theTool), button(myToolBar, tool).isSelected());
			assertEquals(tool, tool.equals(theTool),
					button(myFrame.getJMenuBar(), tool).isSelected());
		}
	}

	/**
	 * Checks for the outline of the rectangle from (100, 50) to (300, 150).
	 * @param theImage the painted canvas.
	 */
	private static void assertRectangle(final BufferedImage theImage) {
		assertTrue(inked(theImage, 100, 50));
		assertTrue(inked(theImage, 300, 100));
		assertTrue(inked(theImage, 200, 150));
		assertFalse(inked(theImage, 200, 100));
		assertFalse(inked(theImage, 310, 100));
	}

	/**
	 * Checks for the outline of the ellipse inside the rectangle from (100, 50) to (300, 150).
	 * @param theImage the painted canvas.
	 */
	private static void assertEllipse(final BufferedImage theImage) {
		assertTrue(inked(theImage, 200, 50));
		assertTrue(inked(theImage, 100, 100));
		assertTrue(inked(theImage, 300, 100));
		assertFalse(inked(theImage, 100, 50));
		assertFalse(inked(theImage, 200, 100));
	}

	/**
	 * Clicks a color button, sets the chooser that opens to a color and answers it.
	 * @param theButton the button that opens the chooser.
	 * @param theColor the color to set in the chooser.
	 * @param theAnswer the text of the chooser's button to press.
	 * @throws Exception when the chooser does not open.
	 */
	private static void pickColor(final AbstractButton theButton, final Color theColor,
			final String theAnswer) throws Exception {
		SwingUtilities.invokeLater(theButton::doClick);
		final Window dialog = dialog("Color Chooser");
		onEdt(() -> {
			all(dialog, JColorChooser.class).get(0).setColor(theColor);
			button(dialog, theAnswer).doClick();
			return null;
		});
	}

	/**
	 * Waits for a modal dialog to show.
	 * @param theTitle its title, or null for any.
	 * @return the dialog.
	 * @throws Exception when none shows within five seconds.
	 */
	private static Window dialog(final String theTitle) throws Exception {
		for (int i = 0; i < 100; i++) {
			final Window found = onEdt(() -> {
				for (final Window window : Window.getWindows()) {
					if (window instanceof Dialog && window.isShowing() && (theTitle == null
							|| theTitle.equals(((Dialog) window).getTitle()))) {
						return window;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + theTitle);
	}

	/**
	 * Clicks a button or menu item on the event thread.
	 * @param theButton the button.
	 * @throws Exception when the event thread fails.
	 */
	private static void click(final AbstractButton theButton) throws Exception {
		onEdt(() -> {
			theButton.doClick();
			return null;
		});
	}

	/**
	 * Paints a button's swatch icon and reads its middle pixel.
	 * @param theButton the button.
	 * @return the color of the swatch.
	 * @throws Exception when the event thread fails.
	 */
	private static int swatch(final AbstractButton theButton) throws Exception {
		return onEdt(() -> {
			final BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
			theButton.getIcon().paintIcon(theButton, image.getGraphics(), 0, 0);
			return image.getRGB(6, 6);
		});
	}

	/**
	 * Presses at one point, drags to the other and releases there.
	 * @param theX1 the x of the press.
	 * @param theY1 the y of the press.
	 * @param theX2 the x of the release.
	 * @param theY2 the y of the release.
	 * @throws Exception when the event thread fails.
	 */
	private void drag(final int theX1, final int theY1, final int theX2, final int theY2)
			throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, theX1, theY1);
		mouse(MouseEvent.MOUSE_DRAGGED, (theX1 + theX2) / 2, (theY1 + theY2) / 2);
		mouse(MouseEvent.MOUSE_DRAGGED, theX2, theY2);
		mouse(MouseEvent.MOUSE_RELEASED, theX2, theY2);
	}

	/**
	 * Sends one mouse event with the left button to the canvas.
	 * @param theId the kind of event.
	 * @param theX its x.
	 * @param theY its y.
	 * @throws Exception when the event thread fails.
	 */
	private void mouse(final int theId, final int theX, final int theY) throws Exception {
		onEdt(() -> {
			myCanvas.dispatchEvent(new MouseEvent(myCanvas, theId, 0, InputEvent.BUTTON1_DOWN_MASK,
					theX, theY, 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	/**
	 * Paints the canvas into an image.
	 * @return the image.
	 * @throws Exception when the event thread fails.
	 */
	private BufferedImage snapshot() throws Exception {
		return onEdt(() -> {
			final BufferedImage image = new BufferedImage(myCanvas.getWidth(),
					myCanvas.getHeight(), BufferedImage.TYPE_INT_RGB);
			myCanvas.paint(image.getGraphics());
			return image;
		});
	}

	/**
	 * Tells whether a pixel near a point is not white.
	 * @param theImage the painted canvas.
	 * @param theX the x of the point.
	 * @param theY the y of the point.
	 * @return whether the 5 by 5 square around it holds ink.
	 */
	private static boolean inked(final BufferedImage theImage, final int theX, final int theY) {
		return countInk(theImage, theX - 2, theY - 2, 5, 5) > 0;
	}

	/**
	 * Counts the pixels of an area that are not white.
	 * @param theImage the painted canvas.
	 * @param theX the left of the area.
	 * @param theY the top of the area.
	 * @param theWidth the width of the area.
	 * @param theHeight the height of the area.
	 * @return the number of pixels with ink.
	 */
	private static int countInk(final BufferedImage theImage, final int theX, final int theY,
			final int theWidth, final int theHeight) {
		int count = 0;
		for (int x = theX; x < theX + theWidth; x++) {
			for (int y = theY; y < theY + theHeight; y++) {
				if (theImage.getRGB(x, y) != WHITE) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Finds the first button with a text under a component, menus included.
	 * @param theRoot where to look.
	 * @param theText the button's text.
	 * @return the button.
	 */
	private static AbstractButton button(final Component theRoot, final String theText) {
		for (final AbstractButton button : all(theRoot, AbstractButton.class)) {
			if (theText.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + theText);
	}

	/**
	 * Lists the components of a type under a component, the items of its menus included.
	 * @param <T> the type.
	 * @param theRoot where to look.
	 * @param theType the type.
	 * @return the components in tree order.
	 */
	private static <T> List<T> all(final Component theRoot, final Class<T> theType) {
		final List<T> found = new ArrayList<>();
		if (theType.isInstance(theRoot)) {
			found.add(theType.cast(theRoot));
		}
		final Component[] children = theRoot instanceof JMenu
				? ((JMenu) theRoot).getMenuComponents()
				: ((Container) theRoot).getComponents();
		for (final Component child : children) {
			found.addAll(all(child, theType));
		}
		return found;
	}

	/**
	 * Runs a task on the Swing event thread and waits for it.
	 * @param <T> the type of its result.
	 * @param theTask the task.
	 * @return its result.
	 * @throws Exception when the task fails.
	 */
	private static <T> T onEdt(final Callable<T> theTask) throws Exception {
		final FutureTask<T> future = new FutureTask<>(theTask);
		SwingUtilities.invokeAndWait(future);
		return future.get();
	}
}
