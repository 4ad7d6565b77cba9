import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

class NewOutputCanvasH extends TextArea {

  private  Font normalfont, subfont;
  
  NewGuide_State state;

  /* this function is the constructor */

  public NewOutputCanvasH(NewGuide_State inputstate) {

    super("", 80 , 80 , TextArea.SCROLLBARS_VERTICAL_ONLY );

    /* linking */

    state = inputstate;

    // fonts

    normalfont = new Font("SansSerif", Font.PLAIN,state.font12);
    subfont    = new Font("SansSerif", Font.PLAIN,state.font10);

    this.setFont(normalfont);

    this.setBackground(Color.white);

  }   // fine costruttore


  /**
   * Same 361-row layout as NewOutputCanvasG, but the values are in dB: dbfactor * ln(eradM *
   * 1000). When microFlag4 is set there is an extra factor of 1000, which adds 60 dB. Example:
   * eradM = 0.001 without the flag gives ln(1) = 0 dB. A zero entry prints -Infinity.
   */
  public void repaint_data() {

      /* do clear */
      setText("");

      // 20/ln(10): natural log of an amplitude ratio to dB
      double dbfactor=8.68588963806;

        // write data

        for (int i=0;i<361;i++) {

          if (i<10)
            append("   "+i+"\u00B0");
          else
            append("  "+i+"\u00B0");

          if (!state.microFlag4)
            append("      "+dbfactor*Math.log(state.eradM[i]*1000)+"\n");
          else if (state.microFlag4)            
            append("      "+dbfactor*Math.log(state.eradM[i]*1000*1000)+"\n");
          
        }

  }


}
