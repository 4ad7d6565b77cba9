/*
 * Shows state.eradM as a scrolling text table with one line per whole degree from 0 to 360. The
 * constructor sets up an 80 by 80 text area with only a vertical scrollbar, a white background and
 * normalfont. repaint_data replaces all the text, reading the array again on every call.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

class NewOutputCanvasG extends TextArea {

    private Font normalfont, subfont, symbolfont;
    
    NewGuide_State state;

    /* this function is the constructor */

    public NewOutputCanvasG(NewGuide_State inputstate) {

        super("", 80 , 80 , TextArea.SCROLLBARS_VERTICAL_ONLY );

    /* linking */

    state = inputstate;

    // fonts

    normalfont = new Font("SansSerif", Font.PLAIN,state.font12);
    subfont    = new Font("SansSerif", Font.PLAIN,state.font10);
    symbolfont = new Font("Serif", Font.PLAIN,state.font14);

    this.setFont(normalfont);

    this.setBackground(Color.white);

    }   // fine costruttore


    public void repaint_data() {

        /* do clear */
        setText("");

        // write data

        for (int i=0;i<361;i++) {

          // Values below 10 get an extra leading space so the degree column lines up with
          // two-digit rows. The loop reads indices up to 360, so eradM needs at least 361 entries.
          if (i<10)
            append("   "+i+"\u00B0"+"      "+state.eradM[i]+"\n");
          else  
            append("  "+i+"\u00B0"+"      "+state.eradM[i]+"\n");

        }

    }


}
