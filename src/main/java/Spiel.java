/*
 * Runs one game between the human (index 0) and the computer (index 1). It asks whoever is to move
 * until a legal turn arrives, applies it and updates the Gui, then announces the result.
 */
import javax.swing.JOptionPane;

public class Spiel {
    private Position position;
    private Gui owner;
    private Spieler[] spieler = new Spieler[2];

    public Spiel(Gui owner) {
	this.owner = owner;
	position = new Position(1, 1, 20);
    }

    public Spiel(int startzahl, int zielzahl, int startspieler, Gui owner) {
	this.owner = owner;
	position = new Position(startzahl, startspieler, zielzahl);
	spieler[0] = new MenschSpieler(owner);
	spieler[1] = new ComputerSpieler(owner, 15);
    }

    public void starten() {
	while (!position.spielendeErreicht()) {
	    int zug;
	    do {
		zug = spieler[position.amZug()].spielzugMachen(position);
	    } while (!position.zulaessig(zug));
	    position.zugAusfuehren(zug);
	    owner.ausgabe(position);
	}
	// Anzeige des Endergebnisses
	if (position.augenSumme() < position.zielzahl())
	    JOptionPane.showConfirmDialog(owner,
					  "Das Spiel endet Remis",
					  "Spielende", 
					  JOptionPane.OK_CANCEL_OPTION, 
					  JOptionPane.INFORMATION_MESSAGE);
	else if (position.amZug() == 0)
	    JOptionPane.showConfirmDialog(owner,
					  "Spieler 1 gewinnt!",
					  "Spielende", 
					  JOptionPane.OK_CANCEL_OPTION, 
					  JOptionPane.INFORMATION_MESSAGE);
	else 
	    JOptionPane.showConfirmDialog(owner,
					  "Spieler 0 gewinnt!",
					  "Spielende", 
					  JOptionPane.OK_CANCEL_OPTION, 
					  JOptionPane.INFORMATION_MESSAGE);
    }
}
