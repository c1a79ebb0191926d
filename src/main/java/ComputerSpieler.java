/*
 * Picks the computer's die turn by negamax over the legal turns and shows it in a dialog. Only the
 * root call of negamax, where tiefe equals suchtiefe, stores its best turn in zug, which
 * spielzugMachen then returns.
 */
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

// Spieler, der mittels Negamax mit begrenzter Suchtiefe spielt.

public class ComputerSpieler extends Spieler {
    private int suchtiefe;
    private int zug;
    private JFrame owner;

    public ComputerSpieler(JFrame o, int maximaleSuchtiefe) {
	owner = o;
	suchtiefe = maximaleSuchtiefe;
    }

    /**
     * Scored for the side to move: a sum below the target is a draw or a cut-off search, so 0; a
     * reached target means the opponent just won, so -1.
     */
    private int bewertungsfunktion(Position position) {
	if (position.augenSumme() < position.zielzahl())
	    return 0;	// Spiel endete remis
	else 
	    return -1;	// anderer Spieler hat gewonnen
    }

    // Negamax-Variante des Minimax-Algorithmus
    private int negamax(Position position, int tiefe) {
	if (position.spielendeErreicht() || tiefe <= 1)
	    return bewertungsfunktion(position);
	else {
	    // Starts below every possible score, so the first legal turn is always taken.
	    int wert = -2;
	    for (int probezug = 1; probezug <= 6; probezug++) {
       	        if (position.zulaessig(probezug)) {
		    Position folgeposition = position.folgePosition(probezug);
		    int folgewert = -negamax(folgeposition,tiefe-1);
		    if (folgewert > wert) {
			wert = folgewert;
			if (tiefe == suchtiefe)
			    zug = probezug;
		    }
		}
	    }
	    return wert;
	}
    }

    public int spielzugMachen(Position position) {
	Random r = new Random();
	int wert = negamax(position, suchtiefe);
	if (wert < 0)	// Spiel ist bei bestem Gegenspiel verloren, also zufaelliger erlaubter Zug
	    do {
		zug = r.nextInt(6) + 1;
	    } while (!position.zulaessig(zug));
	JOptionPane.showConfirmDialog(owner,
				      "Computer dreht auf " + zug, 
				      "Computerzug", 
				      JOptionPane.OK_CANCEL_OPTION, 
				      JOptionPane.INFORMATION_MESSAGE);
	return zug;
    }
}
