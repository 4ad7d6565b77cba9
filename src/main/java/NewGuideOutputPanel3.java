import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Field-data panel: a unit Choice switches between two stacked canvases, rwocE for V/m and rwocF
 * for both dB units.
 */
public class NewGuideOutputPanel3 extends Panel implements ItemListener
{
public NewGuideOutputPanel3(NewGuide_State newguide)
{
	// With no layout manager, every child needs an explicit setBounds or it stays zero-sized.
	setLayout(null);

	state=newguide;

	setBackground(bgcolor);

	labfont=new Font("SansSerif",Font.PLAIN,state.font12);

	titlefont=new Font("SansSerif",Font.BOLD,state.font16);

	// Starts false, the same value the dB mV/m choice sets.
	state.microFlag3=false;

	titlelabel=new Label("    Field Data",Label.LEFT);
	titlelabel.setBounds(state.s5,state.s5,state.s95,state.s15);
	titlelabel.setFont(titlefont);

	//	Create the Choice Menu
	c1=new Choice();
	// The first two texts, spaces included, must match the literals tested in itemStateChanged; a
	// mismatch falls through to the µV/m branch.
	c1.addItem("  [ V/m ] ");
	c1.addItem("  [ dB mV/m ]");
	c1.addItem("  [ dB \u00b5V/m ]");

	// Added before tcanvas2, which spans the same top strip; AWT draws earlier-added children on
	// top, so the Choice stays visible.
	add(c1);
	c1.setBounds(state.s105,state.s2,state.s125,state.s25);
	c1.setFont(new Font("SansSerif",Font.PLAIN,state.font11));

	tcanvas2=new TitleCanvas2(state);
	add(tcanvas2);
	tcanvas2.setBounds(0,0,state.s200+state.s95,state.s25);

	rwocE=new NewOutputCanvasE(state);
	rwocE.setVisible(true);
	rwocF=new NewOutputCanvasF(state);
	rwocF.setVisible(false);
	add(rwocE);add(rwocF);
	// Both canvases share one rectangle, so only one may be visible at a time.
	rwocE.setBounds(state.s4,state.s29,state.s200+state.s87,state.s200+state.s63);
	rwocF.setBounds(state.s4,state.s29,state.s200+state.s87,state.s200+state.s63);

	// Registered last, so no event arrives before rwocE and rwocF exist.
	c1.addItemListener(this);	

}
public void itemStateChanged(ItemEvent event)
{
	//	Get the item associated with this event.
	ItemSelectable itemSelectable = event.getItemSelectable();
	//	process events from choice1
	if (event.getSource() == c1)
	{
	//Show the canvas for the selected unit
		if (itemSelectable.getSelectedObjects()[0] == "  [ V/m ] ")
		{
			// This branch leaves microFlag3 unchanged and does not refresh rwocE.
			rwocE.setVisible(true);
			rwocF.setVisible(false);
		}
		else if (itemSelectable.getSelectedObjects()[0] == "  [ dB mV/m ]")
		{
			rwocE.setVisible(false);
			rwocF.setVisible(true);
			// The flag is set before repaint_data so it already holds the chosen unit when the
			// canvas refreshes.
			state.microFlag3=false;
			rwocF.repaint_data();
		}
		else
		{
			rwocE.setVisible(false);
			rwocF.setVisible(true);
			state.microFlag3=true;
			rwocF.repaint_data();
		}
	}
}
NewGuide_State state;
private static final Color bgcolor=new Color(236,236,221);
private Font labfont,titlefont;
Label titlelabel;

public Choice c1;
public TitleCanvas2	tcanvas2;
public NewOutputCanvasE rwocE;
public NewOutputCanvasF rwocF;
}
