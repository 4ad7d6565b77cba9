/*
 * Prints state.ez as a table of whole-degree angles 0 to 360, each beside its raw value. The
 * area's font size comes from the shared state, and repaint_data rebuilds the text on each call.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

class NewOutputCanvasS extends TextArea{

        private Font normalfont,  subfont, symbolfont;
        NewGuide_State state;

public NewOutputCanvasS(NewGuide_State st) {
        super("", 80, 80, TextArea.SCROLLBARS_VERTICAL_ONLY);
         this.state=st;
         normalfont = new Font("SansSerif", Font.PLAIN, state.font12) ;
         subfont = new Font("SansSerif", Font.PLAIN, state.font10) ;
         symbolfont = new Font("Serif", Font.PLAIN, state.font14) ;
         setFont(normalfont);
         setBackground(Color.white);

         }
     //---------NewOutputCanvasS(NewGuide_State st)--------------END OF BLOCK.


public void repaint_data(){

        // Resets the text so only the current contents of state.ez are shown.
        this.setText("");

        String degreesymbol="°";


        for(int i=0; i<361; i++){
        // Angles below 10 get three leading spaces and the rest two, so 7 prints "   7°" and 70
        // prints "  70°".
        if(i<10){this.append("   " + i + (degreesymbol)+ "      " + state.ez[i] + "\n");}
        else{this.append("  " + i + (degreesymbol) + "      " + state.ez[i]+"\n");}
              }//---i

        }
    //-----------public void repaint_data(){


}//class NewOutputCanvasS extends TextArea{
