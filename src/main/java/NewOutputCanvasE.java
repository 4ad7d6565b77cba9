/*
 * Fills a white, vertically scrolling text area with one line per whole degree from 0 to 360, each
 * giving the angle and the shared state's unconverted ephiM value.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

/**
 * Manages display of electric field data for each
 * angle on the Output graph.
 *
 */
class NewOutputCanvasE extends TextArea {
    private Font normalfont, subfont, symbolfont;
    NewGuide_State state;

    public NewOutputCanvasE(NewGuide_State state) {
	super("", 80, 80, TextArea.SCROLLBARS_VERTICAL_ONLY);
	this.state = state;
	normalfont = new Font("SansSerif", Font.PLAIN, state.font12);
	subfont = new Font("SansSerif", Font.PLAIN, state.font10);
        symbolfont = new Font("Serif", Font.PLAIN, state.font14);

        setFont(normalfont);
        setBackground(Color.white);
    }

    public void repaint_data() {
	String s = "";
	// Clearing first keeps repeated calls from stacking a second table below the first.
	this.setText(s);
	// Reads ephiM[0] through ephiM[360], so the array needs at least 361 entries.
	for (int i = 0; i < 361; i++) {
	    // Single-digit angles get one extra leading space so that they line up with two-digit
	    // angles.
	    if (i < 10)
		append("   " + i + "\u00b0" + "      " + 
		       state.ephiM[i] + "\n");
	    else
		append("  " + i + "\u00b0" + "      " + 
		       state.ephiM[i] + "\n");
	}
    }

}
