/*
 * Shows field data in one of three units picked from a Choice, switching between two canvases
 * placed at the same bounds. rwocU is shown for V/m. Both dB choices show rwocV and differ only in
 * the shared state.microFlag11, false for dB mV/m and true for dB µV/m, which is set before
 * rwocV.repaint_data() is called. The constructor starts with rwocU visible and the flag false,
 * matching the first Choice item.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

	public class NewGuideOutputPanel11 extends Panel implements  ItemListener {
		
		NewGuide_State state;
		
				private static final Color bgcolor=new Color (236,236,221);
				private Font labfont;
				private Font titlefont;
				
				Label titlelabel;
				public Choice c1;
				public TitleCanvas10 tcanvas10;
				public NewOutputCanvasU rwocU; 
				public NewOutputCanvasV rwocV; 
				public NewGuideOutputPanel11  (NewGuide_State st)   {	
					
					setLayout(null); 
							
					state=st;
					labfont=new Font ("SansSerif", Font.PLAIN, state.font12);
					titlefont=new Font ("SansSerif", Font.BOLD, state.font16);
					setBackground(bgcolor);
					
					state.microFlag11=false;
					
					titlelabel = new Label("    Field Data", Label.LEFT);				
					titlelabel.setBounds(state.s5,state.s5,state.s95,state.s15);
					titlelabel.setFont(titlefont);
			                

					c1 = new Choice ();	
					c1.addItem ("  [ V/m ] ");	
					c1.addItem ("  [ dB mV/m ]");	
					c1.addItem ("  [ dB \u00b5V/m ]");		
					add(c1);	
					c1.setBounds (state.s105,state.s2,state.s125,state.s25);
					c1.setFont (new Font ("SansSerif", Font.PLAIN, state.font11));
					
					
					// The title canvas covers the top strip, including c1's area; c1 was added
					// first, so AWT keeps it drawn above the canvas.
					tcanvas10=new TitleCanvas10(state);
					add(tcanvas10);
					tcanvas10.setBounds(0,0,state.s200+state.s95,state.s25);
					
									
					rwocU=new NewOutputCanvasU (state);
					rwocU.setVisible(true);					
					rwocV=new NewOutputCanvasV (state);
					rwocV.setVisible(false);					
					add(rwocU);
					add(rwocV);
					rwocU.setBounds (state.s4,state.s29,state.s200+state.s87,state.s200+state.s63);
					rwocV.setBounds (state.s4,state.s29,state.s200+state.s87,state.s200+state.s63);
					c1.addItemListener (this);
		}// END CONSTRUCTOR

		
	/* **************************************************************************** */
			/* 								ITEM-STATE-CHANGED   		 		 			    */
	
				
		 public void itemStateChanged(ItemEvent ie) 
		 {
			ItemSelectable is = ie.getItemSelectable();
			 	if (ie.getSource()==c1)
			 		{
						 	// Any item other than the first two, which here is the dB µV/m entry,
						 	// falls to the final else.
						 	if (is.getSelectedObjects()[0] == "  [ V/m ] ")
						 			{	
										rwocU.setVisible(true);
										rwocV.setVisible(false);
						 			}
						 	else if (is.getSelectedObjects()[0] == "  [ dB mV/m ]")
						 			{	
										rwocU.setVisible(false);
										rwocV.setVisible(true);
										state.microFlag11=false;
										rwocV.repaint_data();
						 			}
						 	else 
						 			{	
										rwocU.setVisible(false);
										rwocV.setVisible(true);	
										state.microFlag11=true;
										rwocV.repaint_data();
						 			}
			 		}   		
		 }


	}
