/*
 * Checks the move rules of Position at their edges: a move must lie in 1..6, be neither the top
 * face nor the opposite one (7 minus top), and must not take the sum past the target. The game
 * ends once the target is reached or no move is legal, and folgePosition returns a new position
 * with the other side to move.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PositionTest {

    @Test
    public void zulaessigAnDenGrenzen() {
	Position position = new Position(3, 0, 10);
	// With 3 on top, 4 is the opposite face.
	for (int zug : new int[] { 0, 3, 4, 7 })	// ausserhalb 1..6, oben, gegenueber
	    assertFalse("" + zug, position.zulaessig(zug));
	for (int zug : new int[] { 1, 2, 5, 6 })
	    assertTrue("" + zug, position.zulaessig(zug));
	Position knapp = new Position(3, 0, 5);
	assertTrue(knapp.zulaessig(5));		// genau die Zielzahl
	assertFalse(knapp.zulaessig(6));	// darueber
    }

    @Test
    public void spielendeAnDenGrenzen() {
	// The first two arguments are the top face and the sum, the third the target, as the
	// folgePosition check below shows.
	assertTrue(new Position(3, 0, 0).spielendeErreicht());	// Zielzahl erreicht
	assertTrue(new Position(1, 0, 1).spielendeErreicht());	// nur 1 passt, 1 oben
	// 1 lies opposite 6, so no legal move remains.
	assertTrue(new Position(6, 0, 1).spielendeErreicht());	// nur 1 passt, 1 unten
	assertFalse(new Position(2, 0, 1).spielendeErreicht());
	assertFalse(new Position(1, 0, 2).spielendeErreicht());
    }

    @Test
    public void folgePositionLaesstOriginalUnveraendert() {
	// Moving 5 from sum 0 gives top 5, sum 5 and player 1 to move; the original must keep 3, 0 and
	// player 0.
	Position position = new Position(3, 0, 10);
	Position folge = position.folgePosition(5);
	assertEquals(5, folge.augen());
	assertEquals(5, folge.augenSumme());
	assertEquals(1, folge.amZug());
	assertEquals(10, folge.zielzahl());
	assertEquals(3, position.augen());
	assertEquals(0, position.augenSumme());
	assertEquals(0, position.amZug());
    }
}
