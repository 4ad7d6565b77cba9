/*
 * Paints a one-line blue title: a φ symbol at x positions state.s20 and state.s21, a smaller θ,
 * the bold label "| E    |", and a fixed θ = 90.0° reading. Fonts are made once in the constructor
 * from sizes in the shared NewGuide_State, while paint reads positions from it each call.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas2 extends Canvas {
	
	NewGuide_State state;
	public TitleCanvas2(NewGuide_State state){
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
		g.drawString("φ",state.s20,state.s17);
		g.drawString("φ",state.s21,state.s17);
		g.setFont(symbolfont2);
		// This θ uses baseline state.s22 rather than the shared state.s17, and uses the smaller
		// symbolfont2 at x state.s80.
		g.drawString("θ",state.s80,state.s22);
		g.setFont(normalfontB);
		// The label is drawn directly in the bold font instead of through MaestroG.subscripter3,
		// with its spaces kept inside the string.
		g.drawString("| E    |",state.s65,state.s17);
		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		g.drawString("θ",state.s200+state.s35,state.s17);
		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		g.drawString("= 90.0°",state.s200+state.s45,state.s17);
    }
	
	
}
