/*
 * Shows current data as a title canvas across the top and, below it at y = s50, a single canvas
 * rwocW, both built from the shared NewGuide_State. It has no listeners and clears
 * state.microFlag12 when built.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

	public class NewGuideOutputPanel12 extends Panel  {
		
		NewGuide_State state;
		
				private static final Color bgcolor=new Color (236,236,221);
				private Font labfont;
				private Font titlefont;
				
				Label titlelabel;
				public Choice c1;
				public TitleCanvas11 tcanvas11;
				public NewOutputCanvasW rwocW; 
				public NewGuideOutputPanel12  (NewGuide_State st)   {	
					
					setLayout(null); 
							
					state=st;
					setBackground(bgcolor);
					labfont=new Font ("SansSerif", Font.PLAIN, state.font12);
					titlefont=new Font ("SansSerif", Font.BOLD, state.font16);
					state.microFlag12=false;
					
					titlelabel = new Label("    Current Data", Label.LEFT);				
					titlelabel.setBounds(state.s5,state.s5,state.s95,state.s15);
					titlelabel.setFont(titlefont);
					
					tcanvas11=new TitleCanvas11(state);
					add(tcanvas11);
					tcanvas11.setBounds(0,0,state.s200+state.s95,state.s25);

					rwocW=new NewOutputCanvasW (state);
					rwocW.setVisible(true);					
					// The height is ceil(sfactor × 18120), so an sfactor of 0.5 gives 9060 pixels,
					// far taller than the title strip above it.
					rwocW.setBounds (0,state.s50,state.s200+state.s60,(int) Math.ceil(state.sfactor*18120.0));					
					rwocW.setVisible(true);
					add(rwocW);
					rwocW.setBounds (0,state.s50,state.s200+state.s60,(int) Math.ceil(state.sfactor*18120.0));					

					
		}


	}
