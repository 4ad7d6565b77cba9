/*
 * Paints a one-line blue title: a θ symbol at x positions state.s20 and state.s21, the label parts
 * "| E", "z" and " |" passed to MaestroG.subscripter3, and φ with state.phi in degrees. Fonts are
 * fixed at construction from sizes in the shared NewGuide_State, and paint reads positions and phi
 * from it each call.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas9 extends Canvas {
	
	NewGuide_State state;
	public TitleCanvas9(NewGuide_State state){
		this.state = state;
		normalfont=new Font("Serif", Font.PLAIN, state.font12);
		subfont=new Font("Serif", Font.PLAIN, state.font10);
		normalfontB=new Font("Serif", Font.BOLD, state.font12);
		symbolfont = new Font("Serif",Font.PLAIN, state.font16);
		symbolfont2 = new Font("Serif",Font.PLAIN, state.font14);
	}
	
	
    private Font normalfont;
    private Font subfont;
    private Font normalfontB;
    private Font symbolfont;
    private Font symbolfont2;

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(symbolfont);
		g.setColor(Color.blue);
		g.drawString("θ",state.s20,state.s17);
		g.drawString("θ",state.s21,state.s17);
		MaestroG.subscripter3("| E","z"," |",g,state.font12,state.s65,state.s17);
		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		g.drawString("φ",state.s200+state.s35,state.s17);
		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		// Radians are turned into degrees before MaestroA.rounder is called with 1; for example
		// phi = π/4 gives about 45.
		g.drawString("= "+ MaestroA.rounder((state.phi*180/Math.PI),1)+ "°",state.s200+state.s45,state.s17);
    }
	
	
}
