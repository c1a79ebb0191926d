/*
 * Plays the game end to end through its window: each test opens it with Gui.main, fills the start
 * fields, clicks Starten, then answers each expected dialog in order through Benutzer and checks
 * the message texts and the fields afterwards. Only the test thread can answer the dialogs, and
 * the timeout ends a test stuck at a dialog that is never answered. All windows are disposed after
 * each test, so the next test finds only its own frame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

// Spielt ueber das Fenster, wie Gui.main es oeffnet; ein unbeantworteter Dialog laesst den Test scheitern
public class GuiTest {
    @Rule
    public Timeout zeitlimit = Timeout.seconds(30);

    private Gui gui;

    @Before
    public void oeffnen() {
	Gui.main(new String[0]);
	// Frames disposed by earlier tests are still returned by getFrames but no longer show, so only
	// this test's window is kept.
	for (Frame f : Frame.getFrames())
	    if (f.isShowing() && f instanceof Gui)
		gui = (Gui) f;
    }

    @After
    public void schliessen() throws Exception {
	SwingUtilities.invokeAndWait(() -> {
		for (Window w : Window.getWindows())
		    w.dispose();
	    });
    }

    // Textfeld hinter seiner Beschriftung
    private JTextField feld(String beschriftung) {
	// Relies on each label being directly followed by its text field in the content pane's order;
	// the loop stops one short so that k[i + 1] always exists.
	Component[] k = gui.getContentPane().getComponents();
	for (int i = 0; i < k.length - 1; i++)
	    if (k[i] instanceof JLabel && beschriftung.equals(((JLabel) k[i]).getText()))
		return (JTextField) k[i + 1];
	throw new AssertionError("kein Feld " + beschriftung);
    }

    private void starten(String augen, String zielzahl, String amZug) throws Exception {
	// The field texts are set on the event thread and are finished before the Starten click is
	// queued.
	SwingUtilities.invokeAndWait(() -> {
		feld("Oben liegt:").setText(augen);
		feld("Zielzahl:").setText(zielzahl);
		feld("dran ist:").setText(amZug);
	    });
	// Das Spiel laeuft im Ereignis-Thread, bis der Ergebnisdialog beantwortet ist
	SwingUtilities.invokeLater(Benutzer.finde(gui, JButton.class, "Starten")::doClick);
    }

    private void positionPruefen(String augen, String augenSumme, String amZug) {
	assertEquals(augen, feld("Oben liegt:").getText());
	assertEquals(augenSumme, feld("Augensumme:").getText());
	assertEquals(amZug, feld("dran ist:").getText());
    }

    @Test
    public void startOeffnetFensterMitVorgaben() {
	assertEquals("Gui", gui.getTitle());
	positionPruefen("1", "0", "0");
	assertEquals("15", feld("Zielzahl:").getText());
	assertTrue(Benutzer.finde(gui, JButton.class, "Starten").isEnabled());
    }

    @Test
    public void startenSpieltMitDenFeldwerten() throws Exception {
	starten("1", "5", "0");
	assertEquals("Oben liegt: 1\nAugensumme: 0\nDrehen auf...", Benutzer.ok("Spielerzug", "5"));
	assertEquals("Spieler 0 gewinnt!", Benutzer.ok("Spielende", null));
    }

    @Test
    public void unzulaessigerMenschZugWirdNachgefragtUndComputerGewinnt() throws Exception {
	starten("1", "15", "0");
	Benutzer.abbrechen("Spielerzug", "5");
	for (String zug : new String[] { "0", "1", "6", "5" })	// nichts, oben, gegenueber, erlaubt
	    Benutzer.ok("Spielerzug", zug);
	assertEquals("Computer dreht auf 1", Benutzer.ok("Computerzug", null));
	assertEquals("Oben liegt: 1\nAugensumme: 6\nDrehen auf...", Benutzer.ok("Spielerzug", "5"));
	assertEquals("Computer dreht auf 4", Benutzer.ok("Computerzug", null));
	assertEquals("Spieler 1 gewinnt!", Benutzer.ok("Spielende", null));
	// Trace: 5 gives sum 5, the computer's 1 gives 6, the player's 5 gives 11, and the computer's
	// 4 reaches 15 and wins; amZug then shows 0 again.
	positionPruefen("4", "15", "0");
    }

    @Test
    public void computerSuchtUeberDenNaechstenZugHinaus() throws Exception {
	// From 2 with target 7: the computer turns to 4 (sum 4), the player to 1 (sum 5), and the
	// computer's 2 reaches 7.
	starten("2", "7", "1");
	assertEquals("Computer dreht auf 4", Benutzer.ok("Computerzug", null));	// erzwingt den Sieg
	Benutzer.ok("Spielerzug", "1");
	assertEquals("Computer dreht auf 2", Benutzer.ok("Computerzug", null));
	assertEquals("Spieler 1 gewinnt!", Benutzer.ok("Spielende", null));
    }

    @Test
    public void verlorenerComputerDrehtAufErlaubteZahl() throws Exception {
	// On 3 with target 3, only 1 and 2 are legal (3 lies on top, 4 is opposite and above the
	// target) and neither reaches 3, so either is accepted; the player then finishes with 3 minus
	// that move.
	starten("3", "3", "1");
	String meldung = Benutzer.ok("Computerzug", null);
	assertTrue(meldung, meldung.equals("Computer dreht auf 1") || meldung.equals("Computer dreht auf 2"));
	String zug = meldung.substring(meldung.length() - 1);
	Benutzer.ok("Spielerzug", "4");	// ueber die Zielzahl
	// The rejected move leaves the position unchanged, with the computer's move both on top and as
	// the sum.
	positionPruefen(zug, zug, "0");
	String rest = "" + (3 - Integer.parseInt(zug));
	Benutzer.ok("Spielerzug", rest);
	assertEquals("Spieler 0 gewinnt!", Benutzer.ok("Spielende", null));
	positionPruefen(rest, "3", "1");
    }

    @Test
    public void ohneZulaessigenZugEndetDasSpielRemis() throws Exception {
	// On 6, only 1 fits target 1, but 1 lies opposite 6, so no move is legal.
	starten("6", "1", "0");
	assertEquals("Das Spiel endet Remis", Benutzer.ok("Spielende", null));
    }
}
