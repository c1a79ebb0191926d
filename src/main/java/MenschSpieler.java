/*
 * Asks the human for a turn in a modal dialog showing the top face and the sum.
 */
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

// Klasse fuer menschliche Spieler
public class MenschSpieler extends Spieler {
    private JFrame owner;

    public MenschSpieler(JFrame o) {
	owner = o;
    }

    public int spielzugMachen(Position position) {
	JTextField eingabe = new JTextField("0");
	Object[] message = new Object[2];
	message[0] = "Oben liegt: " + position.augen()
	    + "\nAugensumme: " + position.augenSumme()
	    + "\nDrehen auf...";
	message[1] = eingabe;
	// Cancel yields 0 and repeats the dialog; non-numeric text throws NumberFormatException; any
	// other number, even an illegal one, is returned for Spiel to reject and ask again.
	int zug = 0;
	do {
	    // Dialog wird wiederholt, solange abgebrochen
	    // oder 0 eingegeben wird.
	    int state = JOptionPane.showConfirmDialog(owner,
						      message, 
						      "Spielerzug", 
						      JOptionPane.OK_CANCEL_OPTION, 
						      JOptionPane.QUESTION_MESSAGE);
	    if (state == JOptionPane.OK_OPTION)
		zug = Integer.parseInt(eingabe.getText());
	    else
	      zug = 0;
	} while (zug == 0);
	return zug;
    }
}
