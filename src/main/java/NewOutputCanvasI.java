/*
 * Shows state.ephiradM as a scrolling text table with one line per whole degree from 0 to 360. The
 * text area has a vertical scrollbar, a white background and normalfont, and repaint_data rebuilds
 * all the text from the array on every call.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

class NewOutputCanvasI extends TextArea {

  private  Font normalfont, subfont, symbolfont;
  
  NewGuide_State state;

  /* this function is the constructor */

  public NewOutputCanvasI(NewGuide_State inputstate) {

    super("", 80 , 80 , TextArea.SCROLLBARS_VERTICAL_ONLY );

    /* linking */

    state = inputstate;

    /* fonts */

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

          // One extra space for single-digit angles keeps the column aligned with two-digit rows;
          // ephiradM needs at least 361 entries.
          if (i<10)
            append("   "+i+"\u00B0"+"      "+state.ephiradM[i]+"\n");
          else
            append("  "+i+"\u00B0"+"      "+state.ephiradM[i]+"\n");

        }


  }


}
