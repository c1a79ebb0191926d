// Abstrakte oberklasse fuer menschliche und Computerspieler
public abstract class Spieler {
    // Methode zum Ausfuehren eines Spielzugs
    public abstract int spielzugMachen(Position position); 
}
