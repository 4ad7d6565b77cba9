import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

/**
 * Shows the ephix values that NewOutputCanvasM lists unscaled, here on a 20·log10 scale.
 */
class NewOutputCanvasN extends TextArea{

        private Font normalfont,  subfont;
        NewGuide_State state;

public NewOutputCanvasN(NewGuide_State st) {
        super("", 80, 80, TextArea.SCROLLBARS_VERTICAL_ONLY);
         this.state=st;
         normalfont = new Font("SansSerif", Font.PLAIN, state.font12) ;
         subfont = new Font("SansSerif", Font.PLAIN, state.font10) ;
         setFont(normalfont);
         setBackground(Color.white);

         }
     //---------NewOutputCanvasN(NewGuide_State st)--------------END OF BLOCK.


public void repaint_data(){

        // Cleared first so repeated calls replace the table.
        this.setText("");

        String degreesymbol="°";
        // factor*ln(x) equals 20*log10(x), since 20/ln(10) = 8.6859; x = 10 gives 20.
        double factor=8.68588963806;

        // Rows run 0 through 360, so ephix needs at least 361 entries.
        for(int i=0; i<361; i++){
        if(i<10){this.append("   " + i + ( degreesymbol));}
        else{this.append("  " + i + (degreesymbol ));}
        // Scaled by 1000, or by 1e6 when microFlag7 is set. A zero entry prints -Infinity.
        if(!state.microFlag7)this.append("      " + (factor*Math.log(state.ephix[i]*1000))+ "\n");
        else if(state.microFlag7)this.append("      " + (factor*Math.log(state.ephix[i]*1e6))+ "\n");
              }//---i

        }
    //-----------public void repaint_data(){


}//class NewOutputCanvasN extends TextArea{
