import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Field-data panel: a unit Choice switches between two stacked canvases, rwoc6P for A/m and rwoc7P
 * for both dB units.
 */
public class NewGuideOutputPanel13 extends Panel implements ItemListener
{
public NewGuideOutputPanel13(NewGuide_State newguide)
{
	// With no layout manager, every child needs an explicit setBounds or it stays zero-sized.
	setLayout(null);

	state=newguide;

	setBackground(bgcolor);

	labfont=new Font("SansSerif",Font.PLAIN,state.font12);

	titlefont=new Font("SansSerif",Font.BOLD,state.font16);

	// Starts false, the same value the dB mA/m choice sets.
	state.microFlag13=false;

	titlelabel=new Label("    Field Data",Label.LEFT);
	titlelabel.setBounds(state.s5,state.s5,state.s95,state.s15);
	titlelabel.setFont(titlefont);

	//	Create the Choice Menu
	c1=new Choice();
	// The first two texts, spaces included, must match the literals tested in itemStateChanged; a
	// mismatch falls through to the µA/m branch.
	c1.addItem("  [ A/m ] ");
	c1.addItem("  [ dB mA/m ]");
	c1.addItem("  [ dB \u00b5A/m ]");

	// Added before tcanvas12, which spans the same top strip; AWT draws earlier-added children on
	// top, so the Choice stays visible.
	add(c1);
	c1.setBounds(state.s105,state.s2,state.s125,state.s25);
	c1.setFont(new Font("SansSerif",Font.PLAIN,state.font11));

	tcanvas12=new TitleCanvas12(state);
	add(tcanvas12);
	tcanvas12.setBounds(0,0,state.s200+state.s95,state.s25);

	rwoc6P=new NewOutputCanvas6P(state);
	rwoc6P.setVisible(true);
	rwoc7P=new NewOutputCanvas7P(state);
	rwoc7P.setVisible(false);
	add(rwoc6P);add(rwoc7P);
	// Both canvases share one rectangle, so only one may be visible at a time.
	rwoc6P.setBounds(state.s4,state.s29,state.s200+state.s87,state.s200+state.s63);
	rwoc7P.setBounds(state.s4,state.s29,state.s200+state.s87,state.s200+state.s63);

	// Registered last, so no event arrives before rwoc6P and rwoc7P exist.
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
		if (itemSelectable.getSelectedObjects()[0] == "  [ A/m ] ")
		{
			// This branch leaves microFlag13 unchanged and does not refresh rwoc6P.
			rwoc6P.setVisible(true);
			rwoc7P.setVisible(false);
		}
		else if (itemSelectable.getSelectedObjects()[0] == "  [ dB mA/m ]")
		{
			rwoc6P.setVisible(false);
			rwoc7P.setVisible(true);
			// The flag is set before repaint_data so it already holds the chosen unit when the
			// canvas refreshes.
			state.microFlag13=false;
			rwoc7P.repaint_data();
		}
		else
		{
			rwoc6P.setVisible(false);
			rwoc7P.setVisible(true);
			state.microFlag13=true;
			rwoc7P.repaint_data();
		}
	}
}
NewGuide_State state;
private static final Color bgcolor=new Color(236,236,221);
private Font labfont,titlefont;
Label titlelabel;

public Choice c1;
public TitleCanvas12	tcanvas12;
public NewOutputCanvas6P rwoc6P;
public NewOutputCanvas7P rwoc7P;
}
