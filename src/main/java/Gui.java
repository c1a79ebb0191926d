/*
 * Builds a fixed-size window with absolutely positioned fields for the top face, the sum, the
 * player to move and the target. The button parses the top face, the target and the starting
 * player into a new Spiel and runs it. Spiel calls ausgabe after every turn to mirror the Position
 * into the fields.
 */
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Gui extends JFrame {
    private Spiel spiel;         // zuletzt gestartetes Spiel oder null
    private JLabel jLabel1 = new JLabel();
    private JTextField jTextFieldAugen = new JTextField();
    private JLabel jLabel2 = new JLabel();
    private JTextField jTextFieldAugensumme = new JTextField();
    private JLabel jLabel3 = new JLabel();
    private JTextField jTextFieldAmZug = new JTextField();
    private JButton jButton1 = new JButton();  
    private JLabel jLabel4 = new JLabel();
    private JTextField jTextFieldZielzahl = new JTextField();

    // Benutzeroberflaeche initialisieren
    public Gui(String title) {
	super(title);
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	int frameWidth = 302;
	int frameHeight = 252;
	setSize(frameWidth, frameHeight);
	setLocation(100, 100);
	Container cp = getContentPane();
	// A null layout makes each setBounds call below decide position and size.
	cp.setLayout(null);
	jLabel1.setBounds(24, 16, 64, 16);
	jLabel1.setText("Oben liegt:");
	jLabel1.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
	cp.add(jLabel1);
	jTextFieldAugen.setBounds(112, 16, 41, 24);
	jTextFieldAugen.setText("1");
	cp.add(jTextFieldAugen);
	jLabel2.setBounds(24, 56, 86, 16);
	jLabel2.setText("Augensumme:");
	jLabel2.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
	cp.add(jLabel2);
	jTextFieldAugensumme.setBounds(128, 56, 49, 24);
	jTextFieldAugensumme.setText("0");
	cp.add(jTextFieldAugensumme);
	jLabel3.setBounds(24, 120, 46, 16);
	jLabel3.setText("dran ist:");
	jLabel3.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
	cp.add(jLabel3);
	jTextFieldAmZug.setBounds(96, 120, 89, 24);
	// 0 lets the human, index 0 in Spiel, move first; 1 the computer.
	jTextFieldAmZug.setText("0");
	cp.add(jTextFieldAmZug);
	jButton1.setBounds(104, 168, 75, 25);
	jButton1.setText("Starten");
	jButton1.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent evt)
		{
		    jButton1_ActionPerformed(evt);
		}
	    });
	cp.add(jButton1);
	jLabel4.setBounds(192, 16, 49, 16);
	jLabel4.setText("Zielzahl:");
	jLabel4.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
	cp.add(jLabel4);
	jTextFieldZielzahl.setBounds(200, 32, 73, 24);
	jTextFieldZielzahl.setText("15");
	cp.add(jTextFieldZielzahl);
	setResizable(false);
	setVisible(true);
    }

    // Spiel ausgehend von Gui-Parametern starten
    public void jButton1_ActionPerformed(ActionEvent evt) {
	// Integer.parseInt throws NumberFormatException on non-numeric text, so no game starts. The
	// starting player must be 0 or 1 because Spiel indexes its two-player array with it.
	spiel = new Spiel(Integer.parseInt(jTextFieldAugen.getText()),
			  Integer.parseInt(jTextFieldZielzahl.getText()),
			  Integer.parseInt(jTextFieldAmZug.getText()),
			  this);
        // Blocks this handler until the game ends; progress shows through the dialogs the players
        // open.
        spiel.starten();
    }

    // Angezeigte Position aktualisieren
    public void ausgabe(Position position) {
        // Called by Spiel after each executed turn; the sum field is only written here, its input
        // is never read.
        jTextFieldAugen.setText("" + position.augen());
	jTextFieldAugensumme.setText("" + position.augenSumme());
	jTextFieldAmZug.setText("" + position.amZug());
    }

    public static void main(String[] args) {
        new Gui("Gui");
    }
}
