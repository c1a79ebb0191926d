/**
 * Holds the game state and rules: each turn puts a new face on top, adds it to the sum and passes
 * the turn, and play ends at the target sum.
 */
public class Position {
    private int augen;		// Augen oben im bisherigen Spielverlauf
    private int augenSumme;	// Augensumme im bisherigen Spielverlauf
    private int amZug;		// Spieler, der an der Reihe ist
    private int zielzahl;	// Zu erreichende Augensumme

    // Konstruktor fuer Startposition	
    public Position() {
	augen = 0;
	augenSumme = 0;
	amZug = 0;
    }

    public Position(int augen, int spieler, int zielzahl) {
	this.augen = augen;
	augenSumme = 0;
	amZug = spieler;
	this.zielzahl = zielzahl;
    }

    public int augen() { return augen; }
	
    public int augenSumme() { return augenSumme; }

    public int amZug() { return amZug; }

    public int zielzahl() { return zielzahl; }
	
    public void zugAusfuehren(int zug) {
	augenSumme = augenSumme + zug;
	augen = zug;
	// Correct only while amZug is 0 or 1.
	amZug = 1 - amZug;	// toggle between 0 and 1
    }
	
    /**
     * Example: with 3 on top, both 3 and its opposite 4 are refused.
     */
    public boolean zulaessig(int zug) {
	if (
	    (augen != zug) &&
	    (augen != 7 - zug) &&
	    (zug >= 1) &&
	    (zug <= 6) &&
	    (augenSumme + zug <= zielzahl)
	    )
	    return true;
	else 
	    return false;
    }
    
    public Position folgePosition(int zug) {
	// Copies and then moves, leaving this position unchanged for the other trial turns of negamax.
	Position result = new Position(augen, amZug, zielzahl);
	result.augenSumme = this.augenSumme;
	result.zugAusfuehren(zug);
	return result;
    }
    
    public boolean spielendeErreicht() {
	// One short of the target with 1 or 6 on top, the needed turn 1 is forbidden, so play stops as
	// a draw.
	if (
	    (augenSumme == zielzahl) ||
	    ((augenSumme == zielzahl - 1) &&
	     ((augen == 1) || (augen == 6)))
	    )
	    return true;
	else
	    return false;
    }
}
