/*
 * Builds an 800x600 Swing welcome screen as a JAXX object. initialize creates each component,
 * gives it a "$"-prefixed name and registers it in objectMap, then fills the HTML text fields.
 * completeSetup then assembles the component tree, loads icons from classpath images and applies
 * the text bindings. Three stacked layers form the screen: a background image, a table that places
 * a highlight image, and a transparent content table holding the text, a purchase button and a row
 * of navigation buttons. Text reaches the labels through processDataBinding, keyed by strings such
 * as "$SmoothLabel10.text", and button clicks reach the public handlers by method name; some of
 * those handlers swap the enclosing root pane's content.
 */
package mycd.ui;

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
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;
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

/**
 * Component fields are assigned only in initialize and createSmallTextPane. The text fields must
 * be set before completeSetup runs, because the bindings read them at that point.
 */
public class PremierWelcome extends JLayeredPane implements JAXXObject {
	/**
	 * Declared before the binding listeners below so that, under field-initializer order, those
	 * initializers see this object rather than null.
	 */
	protected PremierWelcome mainLayeredPane = this;
	private JLabel backgroundLabel;
	private Table mainTable;
	private VBox topBox;
	private HBox leftBox;
	private JLabel highlightBoxLabel;
	private VBox bottomBox;
	private Table contentTable;
	private VBox headerBox;
	private JLabel welcomeLabel;
	private VBox textBox;
	private SmoothLabel headerLabel;
	private SmoothLabel normalLabel;
	private Table purchaseButtonTable;
	private JButton purchaseAndInstallButton;
	private VBox highlightBox;
	private SmoothLabel highlightBoxHeaderLabel;
	private SmoothLabel highlightBoxNormalLabel;
    private SmoothEditorPane smallTextPane;
	private VBox spacerBox;
	private Table buttonTable;
	private HBox buttonSpacer;
	private HBox buttonBox;
	private VBox successFailureBox;
	private JButton successButton;
	private JButton failureButton;
	private JButton whatsIncludedButton;
	private JButton faqsButton;
	private JButton reinstallButton;
	private JButton runTurboTaxButton;
	private VBox footerBox;
	/**
	 * Ids of bindings currently being applied; processDataBinding uses it to skip a re-entrant
	 * update of the same id.
	 */
	protected List activeBindings = new ArrayList();
	protected Map bindingSources = new HashMap();
	Map previousValues = new HashMap();
	private boolean allComponentsCreated;
	/**
	 * Maps each component's name (the same string passed to setName), plus "mainLayeredPane", to
	 * the component, for lookup through getObjectById.
	 */
	protected Map objectMap = new HashMap();
	private static String jaxxObjectDescriptor = "";
	/**
	 * Shared div width, in pixels, written into every HTML text below and matched by the purchase
	 * button table width.
	 */
	int width;
	String headerText;
	String normalText;
	String highlightBoxHeaderText;
	String highlightBoxNormalText;
	String smallText;

	
	
    /**
     * Reached only through onHyperlink. It reacts to ACTIVATED events, that is clicks, and ignores
     * the ENTERED and EXITED events a pointer hovering over the link also produces.
     */
    private void hyperlinkUpdate(javax.swing.event.HyperlinkEvent event) {
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
        	System.out.println("navigate to PurchaseByPhone");
        }
    }



	/**
	 * One listener per bound text, each built with this object and the binding id that
	 * applyDataBinding, removeDataBinding and processDataBinding branch on. applyDataBinding
	 * registers each one for the matching property name, such as headerText.
	 */
	private PropertyChangeListener headerDataSource = new DataBindingListener(mainLayeredPane,"$SmoothLabel10.text");
	private PropertyChangeListener normalDataSource = new DataBindingListener(mainLayeredPane,"$SmoothLabel11.text");
	private PropertyChangeListener highlightBoxHeaderDataSource = new DataBindingListener(mainLayeredPane,"$SmoothLabel15.text");
	private PropertyChangeListener highlightBoxNormalDataSource = new DataBindingListener(mainLayeredPane,"$SmoothLabel16.text");
	private PropertyChangeListener smallTextDataSource = new DataBindingListener(mainLayeredPane,"$SmoothEditorPane17.text");
	public PremierWelcome() {
		initialize();
	}

	/**
	 * Creation order matters where later code relies on it: every component must exist before
	 * completeSetup adds it to a parent, and the five text fields must be filled before
	 * completeSetup applies the bindings.
	 */
	private void initialize() {
		objectMap.put("mainLayeredPane", this);
		backgroundLabel = new JLabel();
		backgroundLabel.setName("$JLabel0");
		// Fixes the background label to the full 800x600 pane so its image covers the whole screen
		// beneath the two tables.
		Util.setComponentHeight(backgroundLabel,600);
		Util.setComponentWidth(backgroundLabel,800);
        objectMap.put("$JLabel0", backgroundLabel);
		mainTable = new Table();
		mainTable.setName("$Table1");
		Util.setComponentHeight(mainTable,600);
		mainTable.setOpaque(false);
		Util.setComponentWidth(mainTable,800);
        objectMap.put("$Table1", mainTable);
		topBox = new VBox();
		topBox.setName("$VBox2");
		Util.setComponentHeight(topBox,313);
        objectMap.put("$VBox2", topBox);
		leftBox = new HBox();
		leftBox.setName("$HBox3");
		Util.setComponentWidth(leftBox,317);
        objectMap.put("$HBox3", leftBox);
		highlightBoxLabel = new JLabel();
		highlightBoxLabel.setName("$JLabel4");
        objectMap.put("$JLabel4", highlightBoxLabel);
		bottomBox = new VBox();
		bottomBox.setName("$VBox5");
		Util.setComponentHeight(bottomBox,1);
        objectMap.put("$VBox5", bottomBox);
		contentTable = new Table();
		contentTable.setName("$Table6");
		Util.setComponentHeight(contentTable,600);
		contentTable.setOpaque(false);
		Util.setComponentWidth(contentTable,800);
        objectMap.put("$Table6", contentTable);
		headerBox = new VBox();
		headerBox.setName("$VBox7");
		Util.setComponentHeight(headerBox,119);
        objectMap.put("$VBox7", headerBox);
		welcomeLabel = new JLabel();
		welcomeLabel.setName("$JLabel8");
        objectMap.put("$JLabel8", welcomeLabel);
		textBox = new VBox();
		textBox.setName("$VBox9");
		// The 40-pixel top margin and 15-pixel spacing separate the header, body, button,
		// highlight and small-text entries stacked in this box.
		textBox.setMargin(new Insets(40,0,0,0));
		textBox.setOpaque(false);
		textBox.setSpacing(15);
        objectMap.put("$VBox9", textBox);
		headerLabel = new SmoothLabel();
		headerLabel.setName("$SmoothLabel10");
        objectMap.put("$SmoothLabel10", headerLabel);
		normalLabel = new SmoothLabel();
		normalLabel.setName("$SmoothLabel11");
        objectMap.put("$SmoothLabel11", normalLabel);
		purchaseButtonTable = new Table();
		purchaseButtonTable.setName("$Table12");
		Util.setComponentHeight(purchaseButtonTable,45);
		purchaseButtonTable.setOpaque(false);
        objectMap.put("$Table12", purchaseButtonTable);
		purchaseAndInstallButton = new JButton();
		purchaseAndInstallButton.setName("$JButton13");
		// The listener targets the public method named in the last argument on this object, so the
		// handler is tied to it only by this string. Renaming purchaseAndInstall or the other
		// handlers without changing the string breaks the button with no compile error.
		purchaseAndInstallButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed" ,mainLayeredPane,"purchaseAndInstall"));
        objectMap.put("$JButton13", purchaseAndInstallButton);
		highlightBox = new VBox();
		highlightBox.setName("$VBox14");
		highlightBox.setMargin(new Insets(15,0,15,0));
		highlightBox.setOpaque(false);
		highlightBox.setSpacing(10);
        objectMap.put("$VBox14", highlightBox);
		highlightBoxHeaderLabel = new SmoothLabel();
		highlightBoxHeaderLabel.setName("$SmoothLabel15");
        objectMap.put("$SmoothLabel15", highlightBoxHeaderLabel);
		highlightBoxNormalLabel = new SmoothLabel();
		highlightBoxNormalLabel.setName("$SmoothLabel16");
        objectMap.put("$SmoothLabel16", highlightBoxNormalLabel);
		// Kept as a separate protected step. An override must still assign smallTextPane, since
		// completeSetup adds it to textBox and binds smallText to it.
		createSmallTextPane();
		spacerBox = new VBox();
		spacerBox.setName("$VBox18");
		Util.setComponentHeight(spacerBox,1);
        objectMap.put("$VBox18", spacerBox);
		buttonTable = new Table();
		buttonTable.setName("$Table19");
		Util.setComponentHeight(buttonTable,45);
		buttonTable.setOpaque(false);
		Util.setComponentWidth(buttonTable,730);
        objectMap.put("$Table19", buttonTable);
		buttonSpacer = new HBox();
		buttonSpacer.setName("$HBox20");
		Util.setComponentWidth(buttonSpacer,1);
        objectMap.put("$HBox20", buttonSpacer);
		buttonBox = new HBox();
		buttonBox.setName("$HBox21");
		buttonBox.setOpaque(false);
		buttonBox.setSpacing(8);
        objectMap.put("$HBox21", buttonBox);
		successFailureBox = new VBox();
		successFailureBox.setName("$VBox22");
		successFailureBox.setOpaque(false);
		successFailureBox.setSpacing(1);
        objectMap.put("$VBox22", successFailureBox);
		successButton = new JButton();
		successButton.setName("$JButton23");
		successButton.setText("success");
		successButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed" ,mainLayeredPane,"showInstallSuccess"));
        objectMap.put("$JButton23", successButton);
		failureButton = new JButton();
		failureButton.setName("$JButton24");
		failureButton.setText("failure");
		failureButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed" ,mainLayeredPane,"showInstallFailure"));
        objectMap.put("$JButton24", failureButton);
		whatsIncludedButton = new JButton();
		whatsIncludedButton.setName("$JButton25");
		whatsIncludedButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed" ,mainLayeredPane,"showWhatsIncluded"));
        objectMap.put("$JButton25", whatsIncludedButton);
		faqsButton = new JButton();
		faqsButton.setName("$JButton26");
		faqsButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed" ,mainLayeredPane,"showFaqs"));
        objectMap.put("$JButton26", faqsButton);
		reinstallButton = new JButton();
		reinstallButton.setName("$JButton27");
		reinstallButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed" ,mainLayeredPane,"showReinstall"));
        objectMap.put("$JButton27", reinstallButton);
		runTurboTaxButton = new JButton();
		runTurboTaxButton.setName("$JButton28");
		runTurboTaxButton.addActionListener((ActionListener)Util.getEventListener(ActionListener.class,"actionPerformed" ,mainLayeredPane,"runProduct"));
        objectMap.put("$JButton28", runTurboTaxButton);
		footerBox = new VBox();
		footerBox.setName("$VBox29");
		Util.setComponentHeight(footerBox,44);
        objectMap.put("$VBox29", footerBox);
		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane,600);
		Util.setComponentWidth(mainLayeredPane,800);
// With width 378, each text starts "<html><div width='378' ...", so the label text wraps at the
// same width as the purchase button table set in completeSetup.
width = 378;
headerText = new StringBuffer().append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 14px; font-weight: bold;'>Here's your Tax Year 2006 Software!</div></html>").toString();
normalText = new StringBuffer().append("<html><div width='").append(width).append("'  style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>Purchase TurboTax Premier Investments the easiest way possible &#8212; right from this CD.</div></html>").toString();
highlightBoxHeaderText = new StringBuffer().append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 13px; font-weight: bold;'>$74.95 TurboTax Deluxe includes:</div></html>").toString();
highlightBoxNormalText = new StringBuffer().append("<html><div width='").append(width).append("' style='text-align: center; font-family: SansSerif; font-size: 12px; font-weight: normal;'>-TurboTax State Download<br>-TurboTax ItsDeductible&#174; Software</div></html>").toString();
// Contains an anchor with an empty href; clicking it in smallTextPane produces the hyperlink event
// handled by hyperlinkUpdate.
smallText = new StringBuffer().append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 9px; color: #666666;'>Make sure you have Internet access, your credit card and your Priority Code (on the package that contained this CD). You may also <a href='' style='white-space: nowrap; color: #003399;'>purchase over the phone</a>.</div></html>").toString();

// Must stay after the text assignments. completeSetup applies the bindings, and processDataBinding
// passes each field through String.valueOf, so a field still null at that point would show the
// literal text "null".
completeSetup();
}

	/**
	 * The pane is set to HTML so the anchor in smallText renders as a link. It is made
	 * non-editable because a JEditorPane only fires hyperlink events while it is not editable.
	 */
	protected void createSmallTextPane() {
		smallTextPane = new SmoothEditorPane();
		smallTextPane.setName("$SmoothEditorPane17");
		smallTextPane.setContentType("text/html");
		smallTextPane.setEditable(false);
		smallTextPane.setOpaque(false);
		// Routes hyperlink events to onHyperlink by name, which forwards to the private
		// hyperlinkUpdate.
		smallTextPane.addHyperlinkListener((HyperlinkListener)Util.getEventListener(HyperlinkListener.class,"hyperlinkUpdate" ,mainLayeredPane,"onHyperlink"));
        objectMap.put("$SmoothEditorPane17", smallTextPane);
	}
	
	/**
	 * Does nothing until completeSetup sets allComponentsCreated, so an earlier call, for example
	 * from an override, cannot add components that do not yet exist.
	 */
	protected void addChildrenToMainLayeredPane() {
		if(allComponentsCreated) {
			// The Integer constraint is the JLayeredPane layer: the background is at 0, the image
			// table at 1 and the content table at 2, with higher layers painting on top. The two
			// tables are not opaque, so the lower layers show through them.
			mainLayeredPane.add(backgroundLabel, new Integer(0));
			mainLayeredPane.add(mainTable, new Integer(1));
			mainLayeredPane.add(contentTable, new Integer(2));
		}
	}
	private void completeSetup() {
		allComponentsCreated=true;
		addChildrenToMainLayeredPane();
		// In mainTable, topBox (313 high) and bottomBox span both columns. On the middle row,
		// leftBox is fixed at 317 wide and highlightBoxLabel, with weightx 1.0, takes any
		// remaining width, placing the highlight image to the right of that strip.
		mainTable.add(topBox, new GridBagConstraints(0,0,2,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		mainTable.add(leftBox, new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		mainTable.add(highlightBoxLabel, new GridBagConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		// weighty 1.0 lets bottomBox absorb the leftover height, keeping the upper rows pinned to
		// the top.
		mainTable.add(bottomBox, new GridBagConstraints(0,2,2,1,0.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		// contentTable repeats the grid pattern: a 119-high header row, the welcome image beside
		// textBox (weightx 1.0), then a spacer row with weighty 1.0 that pushes buttonTable and
		// the 44-high footer down to the bottom edge.
		contentTable.add(headerBox, new GridBagConstraints(0,0,2,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		contentTable.add(welcomeLabel, new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		contentTable.add(textBox, new GridBagConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		contentTable.add(spacerBox, new GridBagConstraints(0,2,2,1,0.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		contentTable.add(buttonTable, new GridBagConstraints(0,3,2,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		contentTable.add(footerBox, new GridBagConstraints(0,4,2,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		textBox.add(headerLabel);
		textBox.add(normalLabel);
		textBox.add(purchaseButtonTable);
		textBox.add(highlightBox);
		textBox.add(smallTextPane);
		purchaseButtonTable.add(purchaseAndInstallButton, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		highlightBox.add(highlightBoxHeaderLabel);
		highlightBox.add(highlightBoxNormalLabel);
		// The spacer takes all extra width of the 730-wide buttonTable (weightx 1.0), so buttonBox
		// sits at its right end.
		buttonTable.add(buttonSpacer, new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(3,3,3,3),0,0));
		buttonTable.add(buttonBox, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(3,3,3,3),0,0));
		buttonBox.add(successFailureBox);
		buttonBox.add(whatsIncludedButton);
		buttonBox.add(faqsButton);
		buttonBox.add(reinstallButton);
		buttonBox.add(runTurboTaxButton);
		successFailureBox.add(successButton);
		successFailureBox.add(failureButton);
        // Each getResource path is resolved from the classpath root because of its leading slash.
        backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_main.gif")));
        highlightBoxLabel.setIcon(new ImageIcon(getClass().getResource("/images/highlight_box.gif")));
        welcomeLabel.setIcon(new ImageIcon(getClass().getResource("/images/welcome_premier.gif")));
		// Bindings are applied only here, after the text fields were assigned in initialize. Each
		// call registers the listener and then copies the current field text into its component.
		applyDataBinding("$SmoothLabel10.text");
		applyDataBinding("$SmoothLabel11.text");

		Util.setComponentWidth(purchaseButtonTable,378);
        purchaseAndInstallButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_off.gif")));
        purchaseAndInstallButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_purchase_and_install_on.gif")));
		applyDataBinding("$SmoothLabel15.text");
		applyDataBinding("$SmoothLabel16.text");
		applyDataBinding("$SmoothEditorPane17.text");
        whatsIncludedButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_whats_included_off.gif")));
        whatsIncludedButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_whats_included_on.gif")));
        faqsButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_off.gif")));
        faqsButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_faqs_on.gif")));
        reinstallButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_i_need_to_reinstall_off.gif")));
        reinstallButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_i_need_to_reinstall_on.gif")));
        runTurboTaxButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_run_product_off.gif")));
        runTurboTaxButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_run_product_on.gif")));

        // Empty borders strip the default button border, so each image button shows only its icon
        // and rollover icon.
        purchaseAndInstallButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        successButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        failureButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        whatsIncludedButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        faqsButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        reinstallButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        runTurboTaxButton.setBorder(new EmptyBorder(0, 0, 0, 0));
	}

	/**
	 * An unknown id registers nothing and passes to processDataBinding, which then sets no text.
	 */
	public void applyDataBinding(String id) {
		if(id.equals("$SmoothLabel10.text")) {
			this.addPropertyChangeListener("headerText", headerDataSource);
		}
		else if(id.equals("$SmoothLabel11.text")) {
			this.addPropertyChangeListener("normalText", normalDataSource);
		}
		else if(id.equals("$SmoothLabel15.text")) {
			this.addPropertyChangeListener("highlightBoxHeaderText", highlightBoxHeaderDataSource);
		}
		else if(id.equals("$SmoothLabel16.text")) {
			this.addPropertyChangeListener("highlightBoxNormalText", highlightBoxNormalDataSource);
		}
		else if(id.equals("$SmoothEditorPane17.text")) {
			this.addPropertyChangeListener("smallText", smallTextDataSource);
		}
		// Applies the value immediately, so the component shows the field's current text even if
		// no property change ever fires.
		processDataBinding(id);
	}
	/**
	 * Only detaches the listener; the component keeps the text it last received, and an unknown id
	 * is ignored.
	 */
	public void removeDataBinding(String id) {
		if(id.equals("$SmoothLabel10.text")) {
			this.removePropertyChangeListener("headerText", headerDataSource);
		}
		else if(id.equals("$SmoothLabel11.text")) {
			this.removePropertyChangeListener("normalText", normalDataSource);
		}
		else if(id.equals("$SmoothLabel15.text")) {
			this.removePropertyChangeListener("highlightBoxHeaderText", highlightBoxHeaderDataSource);
		}
		else if(id.equals("$SmoothLabel16.text")) {
			this.removePropertyChangeListener("highlightBoxNormalText", highlightBoxNormalDataSource);
		}
		else if(id.equals("$SmoothEditorPane17.text")) {
			this.removePropertyChangeListener("smallText", smallTextDataSource);
		}
	}
	/**
	 * Calls the unforced form, so an id already being applied is skipped.
	 */
	public void processDataBinding(String id) {
		processDataBinding(id,false);
	}
	public void processDataBinding(String id,boolean force) {  
		// Guards against re-entry: if setting a component's text triggers the same binding while
		// it is in progress, that nested call returns at once unless force is true. Duplicate
		// entries arise only with force, and each finally removes one.
		if(!force && activeBindings.contains(id)) return;
		activeBindings.add(id);
	try {
		if(id.equals("$SmoothLabel10.text")) {
			headerLabel.setText(String.valueOf(headerText));
		}
		else if(id.equals("$SmoothLabel11.text")) {
			normalLabel.setText(String.valueOf(normalText));
		}
		else if(id.equals("$SmoothLabel15.text")) {
			highlightBoxHeaderLabel.setText(String.valueOf(highlightBoxHeaderText));
		}
		else if(id.equals("$SmoothLabel16.text")) {
			highlightBoxNormalLabel.setText(String.valueOf(highlightBoxNormalText));
		}
		else if(id.equals("$SmoothEditorPane17.text")) {
		    Utils.setText(smallTextPane, String.valueOf(smallText));
		}
		}
		finally {
			// Clears the id even if setText throws, so a failed update does not block later ones.
			activeBindings.remove(id);
		}
	}

	/**
	 * Returns null for any id not registered in initialize or createSmallTextPane.
	 */
	public Object getObjectById(String id) {

		return objectMap.get(id);
	}

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() { 
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }
    /**
     * Widens the inherited protected method to public, so code outside this class can fire the
     * headerText, smallText and other property changes the binding listeners are registered for.
     */
    public void firePropertyChange(String prop,Object oldValue,Object newValue) {
    	super.firePropertyChange(prop,oldValue,newValue);
    }
    /**
     * Expects this pane to be a JRootPane's content pane, whose parent is the root pane's layered
     * pane and whose grandparent is the root pane; placed anywhere else, the cast fails or
     * getParent returns null. It replaces the whole content with a new INeedToReinstall screen, so
     * this instance is no longer shown.
     */
    public void showReinstall(ActionEvent ae) {
    	((JRootPane)this.getParent().getParent()).setContentPane(new INeedToReinstall());
    }
    /**
     * Like the other handlers, it takes the ActionEvent the name-based listener passes but does
     * not read it.
     */
    public void showFaqs(ActionEvent ae) {
    	System.out.println("navigate to FrequentlyAskedQuestions");
    }
    public void runProduct(ActionEvent ae) {
    	System.out.println("RunTurboTax");
    }
    public void showWhatsIncluded(ActionEvent ae) {
    	System.out.println("navigate to PremierWhatsIncluded");
    }
    /**
     * Uses the same content-pane swap as showReinstall and needs the same parent chain.
     */
    public void showInstallSuccess(ActionEvent ae) {
    	((JRootPane)this.getParent().getParent()).setContentPane(new InstallSuccess());
    }
    /**
     * Public entry for the hyperlink listener wired in createSmallTextPane; it only forwards to
     * hyperlinkUpdate.
     */
    public void onHyperlink(javax.swing.event.HyperlinkEvent hyperlinkEvent) {
    	hyperlinkUpdate(hyperlinkEvent);
    }
    /**
     * Swaps in an InstallFailure screen through the same root pane chain as showReinstall, so it
     * has the same placement requirement.
     */
    public void showInstallFailure(ActionEvent ae) {
    	((JRootPane)this.getParent().getParent()).setContentPane(new InstallFailure());
    }
    public void purchaseAndInstall(ActionEvent ae) {
    	System.out.println("PurchaseAndInstall");
    }

}
