import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

/**
 * Shows rows 0 to 360 of ephiradM on a 20·log10 scale. Vertical-only scrollbars make the TextArea
 * wrap long lines.
 */
class NewOutputCanvasJ extends TextArea{

        private Font normalfont,  subfont;
        NewGuide_State state;

public NewOutputCanvasJ(NewGuide_State st) {
        super("", 80, 80, TextArea.SCROLLBARS_VERTICAL_ONLY);
         this.state=st;
         normalfont = new Font("SansSerif", Font.PLAIN, state.font12) ;
         subfont = new Font("SansSerif", Font.PLAIN, state.font10) ;
         setFont(normalfont);
         setBackground(Color.white);

         }
     //---------NewOutputCanvasJ(NewGuide_State st)--------------END OF BLOCK.


public void repaint_data(){

        // Cleared first so repeated calls replace the table instead of adding to it.
        this.setText("");

        String degreesymbol="°";
        // factor*ln(x) equals 20*log10(x), since 20/ln(10) = 8.6859; x = 10 gives 20.
        double factor=8.68588963806;

        // Rows run 0 through 360, so ephiradM needs at least 361 entries.
        for(int i=0; i<361; i++){
        if(i<10){this.append("   " + i + ( degreesymbol));}
        else{this.append("  " + i + (degreesymbol ));}
        // Scaled by 1000, or by 1e6 when microFlag5 is set. A zero entry prints -Infinity.
        if(!state.microFlag5)this.append("      " + (factor*Math.log(state.ephiradM[i]*1000))+ "\n");
        else if(state.microFlag5)this.append("      " + (factor*Math.log(state.ephiradM[i]*1e6))+ "\n");
              }//---i

        }
    //-----------public void repaint_data(){


}//class NewOutputCanvasJ extends TextArea{
