/*
 * Shows the data area, with a "Data" title and a Choice that picks which of three output canvases
 * is visible. All three canvases sit at the same spot below the title. The constructor builds them
 * from the shared NewGuide_State, shows rwocA first, registers the listener and then calls
 * state.ignition(). itemStateChanged matches the chosen item's text to decide which canvas to
 * show, and paint draws a raised two-pixel border.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

	public class NewGuideOutputPanel extends Panel implements  ItemListener {
		
		NewGuide_State state;
		
				private static final Color bgcolor=new Color (236,236,221);
				private Font labfont=new Font ("SansSerif", Font.PLAIN, 12);
				private Font titlefont=new Font ("SansSerif", Font.BOLD, 16);
				private Font symbolfont=new Font ("Serif", Font.PLAIN, 12);
				
				Label titlelabel;
				public Choice c1;
				public NewOutputCanvasA rwocA; 
				public NewOutputCanvasB rwocB; 
				public NewOutputCanvasField rwocField;
				
				public NewGuideOutputPanel  (NewGuide_State st)   {	
					
					setLayout(null); 
							
					state=st;
					// The fonts are rebuilt here from the state's sizes, replacing the fixed sizes
					// set where the fields are declared.
					labfont=new Font ("SansSerif", Font.PLAIN, state.font12);
					titlefont=new Font ("SansSerif", Font.BOLD, state.font16);
					symbolfont=new Font ("Serif", Font.PLAIN, state.font12);
					setBackground(bgcolor);
									
					titlelabel = new Label("Data", Label.LEFT);				
					add(titlelabel);
					titlelabel.setBounds(state.s20,state.s10,state.s100,state.s20);
					titlelabel.setFont(titlefont);
			        

					c1 = new Choice ();	
					c1.addItem (" Antenna Data ");				
					c1.addItem (" Field Scanner ");
					c1.setBounds(155,8,110,15);
					c1.setBackground (bgcolor.brighter());
					add (c1);
					
					Panel drawpanel=new Panel ();
						drawpanel.setBackground(Color.cyan);
						drawpanel.setBounds(state.s153,state.s4,state.s104,state.s24);
					Panel drawpanel2=new Panel ();
						drawpanel2.setBackground(Color.black);
						drawpanel2.setBounds(state.s152,state.s3,state.s106,state.s26);
					
					// All three canvases start at (s5, s30) and overlap, so visibility alone
					// decides which one is seen; rwocField is slightly wider and taller than the
					// other two.
					rwocA=new NewOutputCanvasA (state);
					add (rwocA);
					rwocA.setBounds(state.s5,state.s30,state.s85+state.s200,state.s200+state.s55);
					rwocB=new NewOutputCanvasB (state);
					add (rwocB);
					rwocB.setBounds(state.s5,state.s30,state.s85+state.s200,state.s52+state.s200);
					rwocField=new NewOutputCanvasField (state);
					add (rwocField);
					rwocField.setBounds(state.s5,state.s30,state.s87+state.s200,state.s7+state.s250);
					
					rwocA.setVisible(true);
					rwocB.setVisible(false);
					rwocField.setVisible(false);
				c1.addItemListener (this);
					// Called last, after the canvases are added and the listener is registered.
					state.ignition();
}


		/**
		 * Same raised edge as the input panel: darker bottom and right strips, brighter top and
		 * left.
		 */
		public void paint (Graphics g){			
			
			g.setColor(bgcolor.darker());
				g.fillRect(0,getSize().height-2,getSize().width,2);
				g.fillRect(getSize().width-2,0,2,getSize().height);
			g.setColor(bgcolor.brighter());
				g.fillRect(0,0,2,getSize().height-1);
				g.fillRect(0,0,getSize().width-2,2);
			
		}

		
	/* **************************************************************************** */
			/* 								ITEM-STATE-CHANGED   		 		 			    */
	
				
		 public void itemStateChanged(ItemEvent ie) 
		 {
			ItemSelectable is = ie.getItemSelectable();
			 	if (ie.getSource()==c1)
			 		{
						 	// Each matching branch shows one canvas and hides the other two; a
						 	// selection that matches no branch leaves visibility unchanged.
						 	if (is.getSelectedObjects()[0] == " Antenna Data ")
						 			{	
										rwocA.setVisible(true);
										rwocB.setVisible(false);
										rwocField.setVisible(false);
						 			}
						 	 else  if (is.getSelectedObjects()[0]==" Discretization ")			 					
							 			{
											rwocA.setVisible(false);
											rwocB.setVisible(true);
											rwocField.setVisible(false);
							 			} else if (is.getSelectedObjects()[0]==" Field Scanner ")			 					
											{
												rwocA.setVisible(false);
												rwocB.setVisible(false);
												rwocField.setVisible(true);
											}
			 		}   		
		 }

	}
