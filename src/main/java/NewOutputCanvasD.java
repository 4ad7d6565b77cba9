import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

/**
 * Manages display of electric field (dB) data for each
 * angle on the Output graph.
 *
 */
class NewOutputCanvasD extends TextArea {
    private Font normalfont, subfont;
    NewGuide_State state;

    public NewOutputCanvasD(NewGuide_State state) {
		super("", 80, 80, TextArea.SCROLLBARS_VERTICAL_ONLY);
		this.state = state;
		normalfont = new Font("SansSerif", Font.PLAIN, state.font12);
		subfont = new Font("SansSerif", Font.PLAIN, state.font10);
                setFont(normalfont);
                setBackground(Color.white);
    }

    public void repaint_data() {
    	String s="";
    	// approximately 20 / ln(10): turns a natural log into decibels
    	double log = 8.68588963806;
		// Clears the old listing so repeated calls do not stack lines.
		this.setText(s);
		// Covers 0 to 360 degrees inclusive, so ethetaM needs 361 entries.
		for(int i = 0; i < 361; i++){
			if(i<10)
				append("   " + i + "\u00b0");
	        else
				append("  " + i + "\u00b0");
			// Scaling first adds 60 dB, or 120 dB when microFlag2 is set. For example, 0.001 shows
			// 0 dB. A zero entry prints -Infinity.
			if(!this.state.microFlag2){
				append("      " + log * Math.log(state.ethetaM[i] * 1000D) + "\n");
	        } else if(this.state.microFlag2){
				append("      " + log * Math.log(state.ethetaM[i] * 1000000D) + "\n");
	        }
		}
	
    }

}
