import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

// Testhilfe: beantwortet die modalen Dialoge des Spiels, wie ein Benutzer es tut
public class Benutzer {

    // Wartet auf den Dialog mit dem Titel, tippt die Eingabe (falls nicht null) und drueckt OK
    // bzw. Abbrechen; liefert den Meldungstext des Dialogs
    public static String ok(String titel, String eingabe) throws Exception {
	return antworten(titel, eingabe, "OptionPane.okButtonText");
    }

    public static String abbrechen(String titel, String eingabe) throws Exception {
	return antworten(titel, eingabe, "OptionPane.cancelButtonText");
    }

    private static String antworten(String titel, String eingabe, String knopf) throws Exception {
	AtomicReference<String> meldung = new AtomicReference<>();
	// Polls every 20 ms with no limit of its own; only the test timeout ends a wait for a dialog
	// that never appears.
	while (meldung.get() == null) {
	    Thread.sleep(20);
	    SwingUtilities.invokeAndWait(() -> {
		    for (Window w : Window.getWindows()) {
			// Dialoge eines frueheren, gescheiterten Tests haengen an einem geschlossenen Fenster
			if (!(w instanceof JDialog) || !w.isShowing() || !w.getOwner().isShowing())
			    continue;
			// The first visible dialog must be the expected one; a different title fails at once
			// instead of waiting.
			if (!titel.equals(((JDialog) w).getTitle()))
			    throw new AssertionError("Dialog " + titel + " erwartet, "
						     + ((JDialog) w).getTitle() + " gezeigt");
			JOptionPane dialog = finde(w, JOptionPane.class, null);
			String text = "";
			Object inhalt = dialog.getMessage();
			// The message may be one object or an array; only its String parts are joined.
			for (Object teil : inhalt instanceof Object[] ? (Object[]) inhalt : new Object[] { inhalt })
			    if (teil instanceof String)
				text += teil;
			if (eingabe != null)
			    finde(w, JTextField.class, null).setText(eingabe);
			// OK or Cancel is found by the look-and-feel's label in the dialog's locale.
			finde(w, JButton.class, UIManager.getString(knopf, dialog.getLocale())).doClick();
			meldung.set(text);
			return;
		    }
		});
	}
	return meldung.get();
    }

    // Erste Komponente der Klasse (bei Knoepfen mit dem Text) im Container oder null
    public static <T extends Component> T finde(Container c, Class<T> klasse, String text) {
	for (Component k : c.getComponents()) {
	    // A non-null text is only valid with a button class, since the component is cast to
	    // JButton.
	    if (klasse.isInstance(k) && (text == null || text.equals(((JButton) k).getText())))
		return klasse.cast(k);
	    if (k instanceof Container) {
		T gefunden = finde((Container) k, klasse, text);
		if (gefunden != null)
		    return gefunden;
	    }
	}
	return null;
    }
}
