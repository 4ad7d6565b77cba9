/*
 * Paints a two-line entry for each of the state.NsectionsLarge sections. The first line is blue
 * and shows the position in millimetres and in wavelengths, with the red section index beside it;
 * the second is black and shows the section current, with a red rule under it. A single unit, from
 * A down to pA, is chosen for all rows from state.currentMAX, and each unit branch repeats the
 * same layout.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasW extends Canvas {

  private Font normalfont, subfont, normalfontB, symbolfont,symbolfont2;
  NewGuide_State state;

  public NewOutputCanvasW(NewGuide_State st) {

    this.state = st;

    normalfont = new Font("Serif", Font.PLAIN, state.font12);
    subfont = new Font("Serif", Font.PLAIN, state.font10);

    normalfontB = new Font("Serif", Font.BOLD, state.font12);
    symbolfont = new Font("Serif", Font.PLAIN, state.font16);

    symbolfont2 = new Font("Serif", Font.PLAIN, state.font14);

  }

  public void paint(Graphics gr) {

     Graphics2D g2D=(Graphics2D)gr;
    // gr and g2D are the same object, so antialiasing applies to every later draw on gr.
    g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


    double DrCon = state.wavelength / state.DipoleLength_meters;

    // wh is the fixed left margin; hh is the running baseline and moves down the canvas as each
    // line is drawn.
    int wh = state.s10;
    int hh = state.s12;
    int h2 = state.s80;
    int h3 = state.s15;

    gr.setFont(normalfont);
    FontMetrics fm = gr.getFontMetrics();
    // fonthite is the row step; an entry advances hh by fonthite after its first line and by
    // fonthite plus s4 after its second.
    int fonthite = (state.s12 + state.s2);
    int fonthalf = state.s1;

    gr.setFont(symbolfont);
    FontMetrics fmS = gr.getFontMetrics();
    String lambdaSymbol = "\u03BB";

    // Switching back from the symbol font means every string below, the λ included, is drawn in
    // normalfont.
    gr.setFont(normalfont);
      FontMetrics fm0 = gr.getFontMetrics();


    gr.setColor(Color.black);

  // current values are shown in A, mA, µA, nA or pA depending on the largest current
  if(state.currentMAX>=1){

    // Unit rule: a currentMAX of 1 or more keeps amperes; [1e-3, 1) scales by 1e3 for mA; [1e-6,
    // 1e-3) by 1e6 for µA; [1e-9, 1e-6) by 1e9 for nA; below 1e-9 by 1e12 for pA. With currentMAX
    // 0.0042 the mA branch runs, and 0.0042 A prints as 4.2 mA. A NaN currentMAX fails every test,
    // so nothing is drawn.
    for (int i = 0; i < state.NsectionsLarge; i++) {

      gr.setColor(Color.blue);

      // zposLarge is multiplied by 1e3 to match the mm label, then zLambda follows;
      // MaestroA.rounder gets 3 and 5 as its second argument.
      gr.drawString(MaestroA.rounder((1e3 * (state.zposLarge[i])), 3) + " [ mm ]    "+ MaestroA.rounder(state.zLambda[i], 5)+"   "+lambdaSymbol, wh, hh);

      gr.setColor(Color.red);

      // The index shares the position's baseline and is drawn at x = s200 + s35.
      gr.drawString("" + i, (state.s200+state.s35), hh);

      hh = hh + fonthite;

      gr.setColor(Color.black);

      gr.drawString((state.currentLarge[i].toString(0, 6)+ " [ A ]"), wh, hh);
      gr.setColor(Color.red);
      // The rule sits half a row below the current's baseline, raised by s2, to separate this
      // entry from the next.
      gr.drawLine(wh,hh+(fonthite/2)-state.s2,wh+(state.s200+state.s50),hh+(fonthite/2)-state.s2);
      hh = hh + fonthite+state.s4;

    }//--for(int i=0; i<state.NsectionsLarge; i++){

    }//if(currentMAX>=1){

    else if(state.currentMAX<1&&state.currentMAX>=.001){

    for (int i = 0; i < state.NsectionsLarge; i++) {


      gr.setColor(Color.blue);
      gr.drawString(MaestroA.rounder((1e3 * (state.zposLarge[i])), 3) + " [ mm ]    "+ MaestroA.rounder(state.zLambda[i], 5)+"   "+lambdaSymbol, wh, hh);
      
      gr.setColor(Color.red);
      gr.drawString("" + i, (state.s200+state.s35), hh);

      hh = hh + fonthite;
      gr.setColor(Color.black);
      // Complex.Multiply scales the current by 1e3 so the number agrees with the mA label.
      gr.drawString((Complex.Multiply(state.currentLarge[i], 1e3).toString(0, 6) + " [ mA ]"), wh, hh);
      gr.setColor(Color.red);
      gr.drawLine(wh,hh+(fonthite/2)-state.s2,wh+(state.s250),hh+(fonthite/2)-state.s2);

      hh = hh + fonthite+state.s4;

    }//--for(int i=0; i<state.NsectionsLarge; i++){

    }//if(currentMAX<1&&currentMAX>=.001){

    else if(state.currentMAX<.001&&state.currentMAX>=1e-6){

    for (int i = 0; i < state.NsectionsLarge; i++) {


      gr.setColor(Color.blue);
      gr.drawString(MaestroA.rounder((1e3 * (state.zposLarge[i])), 3) + " [ mm ]    "+ MaestroA.rounder(state.zLambda[i], 5)+"   "+lambdaSymbol, wh, hh);
      
      gr.setColor(Color.red);
      gr.drawString("" + i, (state.s200+state.s35), hh);

      hh = hh + fonthite;
      gr.setColor(Color.black);
      gr.drawString((Complex.Multiply(state.currentLarge[i], 1e6).toString(0, 6) + " [ \u00b5A ]"), wh, hh);
      gr.setColor(Color.red);
      gr.drawLine(wh,hh+(fonthite/2)-state.s2,wh+(state.s250),hh+(fonthite/2)-state.s2);
      hh = hh + fonthite+state.s4;

    }//--for(int i=0; i<state.NsectionsLarge; i++){

    }//if(currentMAX<.001&&currentMAX>=1e-6){

     else if(state.currentMAX<1e-6&&state.currentMAX>=1e-9){

    for (int i = 0; i < state.NsectionsLarge; i++) {


      gr.setColor(Color.blue);
      gr.drawString(MaestroA.rounder((1e3 * (state.zposLarge[i])), 3) + " [ mm ]    "+ MaestroA.rounder(state.zLambda[i], 5)+"   "+lambdaSymbol, wh, hh);
     
      gr.setColor(Color.red);
      gr.drawString("" + i, (state.s200+state.s35), hh);

      hh = hh + fonthite;
      gr.setColor(Color.black);
      gr.drawString((Complex.Multiply(state.currentLarge[i], 1e9).toString(0, 6) + " [ nA ]"), wh, hh);
       gr.setColor(Color.red);
      gr.drawLine(wh,hh+(fonthite/2)-state.s2,wh+(state.s250),hh+(fonthite/2)-state.s2);
      hh = hh + fonthite+state.s4;

    }//--for(int i=0; i<state.NsectionsLarge; i++){

    }//if(currentMAX<1e-6&&currentMAX>=1e-9){

       else if(state.currentMAX<1e-9){

    for (int i = 0; i < state.NsectionsLarge; i++) {


      gr.setColor(Color.blue);
      gr.drawString(MaestroA.rounder((1e3 * (state.zposLarge[i])), 3) + " [ mm ]    "+ MaestroA.rounder(state.zLambda[i], 5)+"   "+lambdaSymbol, wh, hh);
      gr.setColor(Color.red);
      gr.drawString("" + i, (state.s200+state.s35), hh);

      hh = hh + fonthite;
      gr.setColor(Color.black);
      // This is the smallest unit: a current of 3e-10 A prints as 300 pA.
      gr.drawString((Complex.Multiply(state.currentLarge[i], 1e12).toString(0, 6) + " [ pA ]"), wh, hh);
      gr.setColor(Color.red);
      gr.drawLine(wh,hh+(fonthite/2)-state.s2,wh+(state.s250),hh+(fonthite/2)-state.s2);

      hh = hh + fonthite+state.s4;

    }//--for(int i=0; i<state.NsectionsLarge; i++){

    }//if(currentMAX<1e-9){




  }//--public void paint(Graphics gr){

}//class NewOutputCanvasW extends Canvas {
