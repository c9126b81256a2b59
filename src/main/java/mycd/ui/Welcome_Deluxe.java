/*
 * Builds a fixed 794 by 568 welcome screen as a layered pane: a background image on the lowest
 * layer, and above it a grid table holding text, a start button, a highlight box, a small-print
 * pane and a footer of buttons. The constructor first runs initialize, which creates every
 * component, records it by name in an id map and fills the HTML text fields. It then runs
 * completeSetup, which nests the components, sets icons and applies the text bindings, so the
 * texts must exist before that step copies them into the labels. Button clicks, link activation
 * and the footer's ancestor event reach the public on-prefixed handlers through listeners built
 * from method names. The footer gains a run button at most once, when the footer is added and
 * WrapperSystem reports an installation.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.Utils;
import jaxx.runtime.swing.VBox;

import mycd.system.WrapperSystem;

/**
	Welcome page for MyCD trial
*/
public class Welcome_Deluxe extends JLayeredPane implements JAXXObject
{

  /**
   * Alias for this, used wherever a component or listener needs the owning pane. Field
   * initializers run in declaration order after super() returns, so it is already set when the
   * binding listeners further down are built.
   */
  protected Welcome_Deluxe mainLayeredPane = this;
  protected JButton startButton;
  protected HBox buttonFooter;

  /**
   * Reacts only to ACTIVATED events, so hovering over a link (ENTERED or EXITED) does nothing. A
   * click on any link in the small-print pane opens the same message dialog, parented to this
   * pane.
   */
  private void hyperlinkUpdate(HyperlinkEvent event) {
    if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      // open dialog
      JOptionPane.showMessageDialog(this, MaxGuaranteeText__,
          "Maximum Refund Guarantee", JOptionPane.DEFAULT_OPTION);
    }
  }

  /**
   * Called from onAncestorAdded, which can fire more than once. The isRunButtonAdded flag keeps
   * repeated events from adding a second run button. While no installation is reported nothing is
   * added, and a later event can still add it.
   */
  public void buttonFooterLoaded() {
    // once the wrapper reports an installation, add the run button a single time
    if (WrapperSystem.getInstance().isInstalled() && ! isRunButtonAdded) {
      buttonFooter.add(new Btn_RunTurboTax());
      isRunButtonAdded = true;
    }
  }

  /**
   * Creates each child, gives it the name used as its key in the id map, and fixes its sizes;
   * nesting happens later in completeSetup. The sizes fit together: the root table matches the
   * pane at 794 by 568, and the 322-pixel left column leaves 472 for the text column.
   */
  private void initialize()
  {
    // Setup each child now

    objectMap().put("mainLayeredPane", this);

    backgroundLabel = new JLabel();
    backgroundLabel.setName("$JLabel0");
    // Same size as the pane, so the background image covers the whole screen.
    Util.setComponentHeight(backgroundLabel, 568);
    Util.setComponentWidth(backgroundLabel, 794);

    $objectMap.put("$JLabel0", backgroundLabel);

    rootTable = new Table();
    rootTable.setName("$Table1");
    Util.setComponentHeight(rootTable, 568);
    rootTable.setOpaque(false);
    Util.setComponentWidth(rootTable, 794);

    $objectMap.put("$Table1", rootTable);

    headerBox = new VBox();
    headerBox.setName("$VBox2");
    Util.setComponentHeight(headerBox, 90);

    $objectMap.put("$VBox2", headerBox);

    leftBox = new HBox();
    leftBox.setName("$HBox3");
    Util.setComponentWidth(leftBox, 322);

    $objectMap.put("$HBox3", leftBox);

    textBox = new VBox();
    textBox.setName("$VBox4");
    // Adds 40 pixels above the first label of the text column, and spacing 15 separates its five
    // children.
    textBox.setMargin(new Insets(40, 0, 0, 0));
    textBox.setOpaque(false);
    textBox.setSpacing(15);

    $objectMap.put("$VBox4", textBox);

    headerLabel = new SmoothLabel();
    headerLabel.setName("$SmoothLabel5");

    $objectMap.put("$SmoothLabel5", headerLabel);

    normalLabel = new SmoothLabel();
    normalLabel.setName("$SmoothLabel6");

    $objectMap.put("$SmoothLabel6", normalLabel);

    startButtonPanel = new Table();
    startButtonPanel.setName("$Table7");
    Util.setComponentHeight(startButtonPanel, 45);
    startButtonPanel.setOpaque(false);

    $objectMap.put("$Table7", startButtonPanel);

    // These create methods are protected and can be overridden. An override must still set the
    // field, because completeSetup adds and configures it without a null check.
    createStartButton();

    highlightPane = new JLayeredPane();
    highlightPane.setName("$JLayeredPane8");
    Util.setComponentHeight(highlightPane, 145);
    Util.setComponentWidth(highlightPane, 371);

    $objectMap.put("$JLayeredPane8", highlightPane);

    highlightBackground = new JLabel();
    highlightBackground.setName("$JLabel9");
    Util.setComponentHeight(highlightBackground, 145);
    highlightBackground.setVisible(true);
    Util.setComponentWidth(highlightBackground, 371);

    $objectMap.put("$JLabel9", highlightBackground);

    highlightBox = new VBox();
    highlightBox.setName("$VBox10");
    Util.setComponentHeight(highlightBox, 145);
    highlightBox.setOpaque(false);
    highlightBox.setSpacing(10);
    Util.setComponentWidth(highlightBox, 371);

    $objectMap.put("$VBox10", highlightBox);

    highlightHeaderLabel = new SmoothLabel();
    highlightHeaderLabel.setName("$SmoothLabel11");

    $objectMap.put("$SmoothLabel11", highlightHeaderLabel);

    highlightNormalLabel = new SmoothLabel();
    highlightNormalLabel.setName("$SmoothLabel12");

    $objectMap.put("$SmoothLabel12", highlightNormalLabel);

    createSmallTextPane();

    // Only one pixel high, but in completeSetup its grid cell is the only one with vertical
    // weight. It therefore absorbs spare height and keeps the footer rows at the bottom.
    spacerBox = new VBox();
    spacerBox.setName("$VBox14");
    Util.setComponentHeight(spacerBox, 1);

    $objectMap.put("$VBox14", spacerBox);

    footerTable = new Table();
    footerTable.setName("$Table15");
    Util.setComponentHeight(footerTable, 45);
    footerTable.setOpaque(false);
    Util.setComponentWidth(footerTable, 730);

    $objectMap.put("$Table15", footerTable);

    // Only one pixel wide, but its cell takes all horizontal weight in the footer table. This
    // pushes the button footer to the right end of the 730-pixel row.
    footerSpacer = new HBox();
    footerSpacer.setName("$HBox16");
    Util.setComponentWidth(footerSpacer, 1);

    $objectMap.put("$HBox16", footerSpacer);

    createButtonFooter();

    createWhatsIncludedBttn();

    bottomBox = new VBox();
    bottomBox.setName("$VBox17");
    Util.setComponentHeight(bottomBox, 28);

    $objectMap.put("$VBox17", bottomBox);

    // Sizes the pane itself to the same 794 by 568 as the background and the root table.
    mainLayeredPane.setName("mainLayeredPane");
    Util.setComponentHeight(mainLayeredPane, 568);
    Util.setComponentWidth(mainLayeredPane, 794);

    // Setup properties
    headerText = "<html><div width='" + width + "' style='font-family: SansSerif; font-size: 13px; font-weight: bold;'>Try TurboTax<font style='font-size: 8px'><sup>&#174;</sup></font> Software FREE!</div></html>";
    // This text and the other HTML texts take their div width from the width field (372), which
    // matches the 372-pixel start button panel, so wrapped lines fit the text column.
    normalText = "<html><div width='" + width + "'  style='font-family: SansSerif; font-size: 9px; font-weight: normal;'>See for yourself how much bigger your refund can be with America's #1 tax software. There's no risk &#8212; try before you buy!</div></html>";
    highlightBoxHeaderText = "<html><div width='" + width + "' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;'>TurboTax Deluxe Deduction Maximizer<br>Trial includes:</div></html>";
    highlightBoxNormalText = "<html><div width='" + width + "' style='text-align: center; font-family: SansSerif; font-size: 12px; font-weight: normal;'>-FREE TurboTax State Download<br>-FREE ItsDeductible<font style='font-size: 9px;'><sup>&#174;</sup></font> Software to value donations<br>-Maximum Refund Guaranteed*</div></html>";
    smallText = "<html><div width='" + width + "' style='font-family: SansSerif; font-size: 8px; color: #666666;'>When you are ready to print or e-file, purchase your TurboTax software for just $44.95 (E-file fees apply). * More information on <a href='' style='white-space: nowrap; color: #003399;'>Maximum Refund Guarantee</a>.</div></html>";
    isRunButtonAdded = false;
  }

  /**
   * The two steps must stay in this order. initialize creates the components and the text;
   * completeSetup assembles them and copies the text into the labels. Run the other way round,
   * completeSetup would meet null fields.
   */
  public Welcome_Deluxe()
  {
    super();
    initialize();

    completeSetup();
  }

  private JLayeredPane highlightPane;
  private JLabel backgroundLabel;
  private JLabel highlightBackground;
  private SmoothLabel headerLabel;
  private SmoothLabel normalLabel;
  private SmoothLabel highlightHeaderLabel;
  private SmoothLabel highlightNormalLabel;
  private SmoothEditorPane smallTextPane;
  private Table rootTable;
  private VBox headerBox;
  private HBox leftBox;
  private VBox textBox;
  private Table startButtonPanel;
  private VBox highlightBox;
  private VBox spacerBox;
  private Table footerTable;
  private VBox bottomBox;
  private HBox footerSpacer;
  protected JButton whatsIncludedBttn;

  /**
   * Ids of bindings currently being processed. processDataBinding checks this list to skip
   * re-entrant updates of the same id.
   */
  protected List $activeBindings = new ArrayList();
  protected Map $bindingSources = new HashMap();
  Map $previousValues = new HashMap();
  /**
   * Gate for the addChildren methods. It stays false until completeSetup starts, so calling those
   * methods earlier adds nothing.
   */
  private boolean allComponentsCreated =  false;

  /**
   * Maps each component name to its component. initialize and the create methods fill it;
   * getObjectById reads it and returns null for an unknown name.
   */
  protected Map $objectMap = new HashMap();
  private static String jaxxObjectDescriptor = "";

  /**
   * Pixel width written into every HTML div of the bound texts. It is read only when initialize
   * builds the strings, so changing it later does not rewrap text that is already built.
   */
  int width = 372;
  String headerText;
  String normalText;
  String highlightBoxHeaderText;
  String highlightBoxNormalText;
  public static String MaxGuaranteeText__ = "<html><div width='400' style='margin: 4px; font-family: SansSerif; font-size: 10px; font-weight: normal;'>Claims must be submitted within sixty (60) days of your TurboTax filing date and no later than 6/15/07. To qualify, the larger refund or smaller tax due cannot be attributed to variations in data you provided for tax preparation or for positions taken by you or your preparer that are contrary to the law. E-file, Audit Defense, Professional Review, Live Tax Advice, Refund Bonus, Refund Transfer and technical support fees are excluded. This guarantee cannot be combined with the TurboTax Satisfaction Guarantee.</div><hr style='padding: 0px; margin: 8px 0px 0px 0px;'></html>";
  String smallText;
  /**
   * Set once buttonFooterLoaded has added the run button.
   */
  boolean isRunButtonAdded = false;

  /**
   * One listener per bound text, each keyed by the component name plus .text. applyDataBinding
   * registers it for the matching property, and removeDataBinding takes it off. Assigning a text
   * field fires no event by itself, so a listener runs only when firePropertyChange is called with
   * its property name.
   */
  private PropertyChangeListener headerTextListener = new DataBindingListener(mainLayeredPane, "$SmoothLabel5.text");
  private PropertyChangeListener normalTextListener = new DataBindingListener(mainLayeredPane, "$SmoothLabel6.text");
  private PropertyChangeListener highlightHeaderTextListener = new DataBindingListener(mainLayeredPane, "$SmoothLabel11.text");
  private PropertyChangeListener highlightNormalTextListener = new DataBindingListener(mainLayeredPane, "$SmoothLabel12.text");
  private PropertyChangeListener smallTextListener = new DataBindingListener(mainLayeredPane, "$SmoothEditorPane13.text");

  /**
   * Returns the same map as the field; initialize uses it for the pane's own entry.
   */
  private Map objectMap()
  {
    return $objectMap;
  }

  /**
   * The click handler is named by a string, so renaming onStartButtonClicked needs the same change
   * here.
   */
  protected void createStartButton()
  {
    startButton = new JButton();
    startButton.setName("startButton");
    startButton.setBackground(new Color(255, 255, 255));
    startButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,
      "actionPerformed", mainLayeredPane, "onStartButtonClicked"));
    $objectMap.put("startButton", startButton);

  }

  /**
   * A read-only HTML view with a transparent background, so the small print sits on the screen
   * image. Links in an editor pane fire hyperlink events only while it is not editable; these
   * events reach onHyperlinkUpdate.
   */
  protected void createSmallTextPane()
  {
    smallTextPane = new SmoothEditorPane();
    smallTextPane.setName("$SmoothEditorPane13");
    smallTextPane.setContentType("text/html");
    smallTextPane.setEditable(false);
    smallTextPane.setOpaque(false);
    smallTextPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class,
      "hyperlinkUpdate", mainLayeredPane, "onHyperlinkUpdate"));
    $objectMap.put("$SmoothEditorPane13", smallTextPane);

  }

  /**
   * Spacing 8 separates the footer buttons. The ancestor listener calls onAncestorAdded, which is
   * where the run button may be added.
   */
  protected void createButtonFooter()
  {
    buttonFooter = new HBox();
    buttonFooter.setName("buttonFooter");
    buttonFooter.setOpaque(false);
    buttonFooter.setSpacing(8);
    buttonFooter.addAncestorListener((AncestorListener)Util.getEventListener(AncestorListener.class,
     "ancestorAdded", mainLayeredPane, "onAncestorAdded"));
    $objectMap.put("buttonFooter", buttonFooter);

  }

  /**
   * Light grey background behind the icon. The click handler is again named by string, as
   * onWhatsIncludedClicked.
   */
  protected void createWhatsIncludedBttn()
  {
    whatsIncludedBttn = new JButton();
    whatsIncludedBttn.setName("whatsIncludedBttn");
    whatsIncludedBttn.setBackground(new Color(239, 239, 237));
    whatsIncludedBttn.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,
     "actionPerformed", mainLayeredPane, "onWhatsIncludedClicked"));
    $objectMap.put("whatsIncludedBttn", whatsIncludedBttn);

  }

  /**
   * Layer 0 holds the background image and layer 2 the root table. Higher layers paint over lower
   * ones, so text and buttons show on top of the image.
   */
  protected void addChildrenToMainLayeredPane()
  {
    if (allComponentsCreated)
    {
      mainLayeredPane.add(backgroundLabel, new Integer(0));
      mainLayeredPane.add(rootTable, new Integer(2));
    }
  }

  protected void addChildrenToStartButton()
  {

  }

  /**
   * Adds the secondary button to the footer. completeSetup calls this after the footer itself has
   * been placed in the footer table.
   */
  protected void addChildrenToButtonFooter()
  {
    if (allComponentsCreated)
    {
      buttonFooter.add(whatsIncludedBttn);
    }
  }

  protected void addChildrenToWhatsIncludedBttn()
  {

  }

  /**
   * Sets the gate first so the addChildren methods below do their work. It then nests components,
   * sets icons and binds the texts.
   */
  private void completeSetup()
  {
    allComponentsCreated = true;

    // Add children
    addChildrenToMainLayeredPane();

    // Root grid: row 0 is the header spanning both columns. Row 1 holds the left spacer column and
    // the text column, which alone takes horizontal weight. Row 2 is the spacer that takes
    // vertical weight, followed by the footer row and the bottom strip. With the header at 90,
    // footer at 45 and bottom at 28, rows 1 and 2 share the remaining 405 of the 568 pixels.
    rootTable.add(headerBox, new GridBagConstraints(0,0,2,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));
    rootTable.add(leftBox, new GridBagConstraints(0,1,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));
    rootTable.add(textBox, new GridBagConstraints(1,1,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));
    rootTable.add(spacerBox, new GridBagConstraints(0,2,2,1,0,1,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));
    rootTable.add(footerTable, new GridBagConstraints(0,3,2,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));
    rootTable.add(bottomBox, new GridBagConstraints(0,4,2,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));

    // The five pieces stack top to bottom in the order added: heading, body text, start button,
    // highlight box, small print.
    textBox.add(headerLabel);
    textBox.add(normalLabel);
    textBox.add(startButtonPanel);
    textBox.add(highlightPane);
    textBox.add(smallTextPane);

    startButtonPanel.add(startButton, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));

    addChildrenToStartButton();
    // Inside the highlight pane the image sits on layer 1 and the text box on layer 3, so the text
    // draws over the image; both are 371 by 145.
    highlightPane.add(highlightBackground, new Integer(1));
    highlightPane.add(highlightBox, new Integer(3));

    highlightBox.add(highlightHeaderLabel);
    highlightBox.add(highlightNormalLabel);

    // Spacer in column 0 with weight 1 and button footer in column 1 with weight 0, so all free
    // width falls to the left of the buttons.
    footerTable.add(footerSpacer, new GridBagConstraints(0,0,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));
    footerTable.add(buttonFooter, new GridBagConstraints(1,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new java.awt.Insets(0,0,0,0),0,0));

    addChildrenToButtonFooter();
    addChildrenToWhatsIncludedBttn();

    // Apply properties
    backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_main_deluxe_trial.jpg")));
    // Each applyDataBinding call both registers the listener and writes the current text once, so
    // the labels show their text straight away.
    applyDataBinding("$SmoothLabel5.text");
    applyDataBinding("$SmoothLabel6.text");
    Util.setComponentWidth(startButtonPanel, 372);
    startButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
    // The off image serves as both the normal and the disabled icon, so a disabled button looks
    // like an idle one; the on image appears only on rollover.
    startButton.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    startButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_off.gif")));
    startButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_get_started_now_on.gif")));
    highlightBackground.setIcon(new ImageIcon(getClass().getResource("/images/highlight_box_twoline_three.gif")));
    highlightBox.setMargin(new Insets(15, 0, 0, 0));
    applyDataBinding("$SmoothLabel11.text");
    applyDataBinding("$SmoothLabel12.text");
    applyDataBinding("$SmoothEditorPane13.text");
    whatsIncludedBttn.setCursor(new Cursor(Cursor.HAND_CURSOR));
    whatsIncludedBttn.setDisabledIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_off.gif")));
    whatsIncludedBttn.setIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_off.gif")));
    whatsIncludedBttn.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_how_cd_works_on.gif")));

    // Empty borders remove the look-and-feel border, so only the icons show.
    startButton.setBorder(new javax.swing.border.EmptyBorder(0,0,0,0));
    whatsIncludedBttn.setBorder(new javax.swing.border.EmptyBorder(0,0,0,0));

  }

  /**
   * Registers the listener for the id's property, then calls processDataBinding to apply the
   * current value. An unknown id registers nothing and updates nothing.
   */
  public void applyDataBinding(String id)
  {
    if (id.equals("$SmoothLabel5.text")) {
      addPropertyChangeListener("headerText", headerTextListener);
    }
    else if (id.equals("$SmoothLabel6.text")) {
      addPropertyChangeListener("normalText", normalTextListener);
    }
    else if (id.equals("$SmoothLabel11.text")) {
      addPropertyChangeListener("highlightBoxHeaderText", highlightHeaderTextListener);
    }
    else if (id.equals("$SmoothLabel12.text")) {
      addPropertyChangeListener("highlightBoxNormalText", highlightNormalTextListener);
    }
    else if (id.equals("$SmoothEditorPane13.text")) {
      addPropertyChangeListener("smallText", smallTextListener);
    }

    processDataBinding(id);
  }

  /**
   * Removes only the listener; text already on the component stays as it is.
   */
  public void removeDataBinding(String id)
  {
    if (id.equals("$SmoothLabel5.text")) {
      removePropertyChangeListener("headerText", headerTextListener);
    }
    else if (id.equals("$SmoothLabel6.text")) {
      removePropertyChangeListener("normalText", normalTextListener);
    }
    else if (id.equals("$SmoothLabel11.text")) {
      removePropertyChangeListener("highlightBoxHeaderText", highlightHeaderTextListener);
    }
    else if (id.equals("$SmoothLabel12.text")) {
      removePropertyChangeListener("highlightBoxNormalText", highlightNormalTextListener);
    }
    else if (id.equals("$SmoothEditorPane13.text")) {
      removePropertyChangeListener("smallText", smallTextListener);
    }

  }

  public void processDataBinding(String id)
  {
    processDataBinding(id, false);
  }

  public void processDataBinding(String id, boolean force)
  {
    // Unless forced, an id already being processed returns at once. A nested call for the same id,
    // for example one triggered while setText runs, therefore cannot recurse.
    if (!force && $activeBindings.contains(id)) {
      return;
    }

    // The id is marked active before the update and unmarked in the finally block, so an exception
    // from setText still clears the mark.
    $activeBindings.add(id);
    try {
      if (id.equals("$SmoothLabel5.text")) {
        // String.valueOf turns a null field into the word null on screen; initialize sets every
        // text before the first binding runs.
        headerLabel.setText(String.valueOf(headerText));
      }
      else if (id.equals("$SmoothLabel6.text")) {
        normalLabel.setText(String.valueOf(normalText));
      }
      else if (id.equals("$SmoothLabel11.text")) {
        highlightHeaderLabel.setText(String.valueOf(highlightBoxHeaderText));
      }
      else if (id.equals("$SmoothLabel12.text")) {
        highlightNormalLabel.setText(String.valueOf(highlightBoxNormalText));
      }
      else if (id.equals("$SmoothEditorPane13.text")) {
        Utils.setText(smallTextPane, String.valueOf(smallText));
      }

    }
    finally {
      $activeBindings.remove(id);
    }
  }

  /**
   * Looks up a component by the name it was registered under, such as "startButton" or "$Table1".
   */
  public Object getObjectById(String id)
  {
    return $objectMap.get(id);
  }

  /**
   * Decodes the descriptor from the static string on every call; nothing is cached.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }


    /**
     * Overrides only to widen the inherited protected method to public, so code outside this class
     * can fire the property events the binding listeners wait for.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
      super.firePropertyChange(propertyName, oldValue, newValue);
    }

  /**
   * Replaces the whole window content with a new WhatsIncluded_Deluxe screen. This assumes the
   * pane is a root pane's content pane, whose parent is the root's layered pane and whose
   * grandparent is the JRootPane; placed anywhere else, the cast throws ClassCastException.
   */
  public void onWhatsIncludedClicked(ActionEvent event)
  {

      ((JRootPane) getParent().getParent()).setContentPane(new WhatsIncluded_Deluxe());
  }

  /**
   * Named by string in createSmallTextPane; forwards to the private handler.
   */
  public void onHyperlinkUpdate(HyperlinkEvent event)
  {

      hyperlinkUpdate(event);
  }

  /**
   * Each ancestor-added event retries adding the run button, and the check in buttonFooterLoaded
   * limits it to one.
   */
  public void onAncestorAdded(AncestorEvent event)
  {

      buttonFooterLoaded();
  }

  /**
   * Passes this pane and both buttons to WrapperNav's trial install, which decides what happens to
   * them.
   */
  public void onStartButtonClicked(ActionEvent event)
  {

      WrapperNav.getInstance().installTrial(this , startButton , whatsIncludedBttn);
  }
}
