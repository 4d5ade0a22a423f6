/*
 * Builds one shared lookup table that maps each web UI file name to its embedded bytes, by handing
 * a fixed list of NamedValue entries to the NameTrie superclass constructor. The private
 * constructor runs once, when the static instance field is initialized, so the byte arrays of
 * every referenced resource class are loaded at that point.
 */
package app.web;

import app.keys.NameTrie;
import app.keys.NamedValue;

/** Embedded web UI resources, looked up by file name. */
public final class WebAssets extends NameTrie {
	/**
	 * The only instance; callers look names up through the NameTrie API.
	 */
	public static final NameTrie instance = new WebAssets();

	private WebAssets() {
		// Each name maps to a one-element byte[][] holding its content, and the entries are listed
		// in ascending name order, for example box.gif before box_check.gif because '.' sorts
		// before '_'.
		super(new NamedValue("add.gif", new byte[][] {
			AddGif.bytes }),
			new NamedValue("arrows.gif", new byte[][] {
				ArrowsGif.bytes }),
			new NamedValue("b.gif", new byte[][] {
				MenuBackgroundGif.bytes }),
			new NamedValue("box.gif", new byte[][] {
				BoxGif.bytes }),
			new NamedValue("box_check.gif", new byte[][] {
				BoxCheckGif.bytes }),
			new NamedValue("box_check_error.gif", new byte[][] {
				BoxCheckErrorGif.bytes }),
			new NamedValue("box_x.gif", new byte[][] {
				BoxXGif.bytes }),
			new NamedValue("browserconfig.xml", new byte[][] {
				BrowserConfigXml.bytes }),
			new NamedValue("c.gif", new byte[][] {
				CGif.bytes }),
			new NamedValue("code.js", new byte[][] {
				WebUiScript.scriptData }),
			new NamedValue("drop.gif", new byte[][] {
				DropGif.bytes }),
			new NamedValue("error.gif", new byte[][] {
				ErrorGif.bytes }),
			new NamedValue("index.html", new byte[][] {
				WebUiPage.htmlPage }),
			new NamedValue("manifest.json", new byte[][] {
				ManifestJson.bytes }),
			new NamedValue("ok.gif", new byte[][] {
				OkGif.bytes }),
			new NamedValue("pause.gif", new byte[][] {
				PauseGif.bytes }),
			new NamedValue("remove.gif", new byte[][] {
				RemoveGif.bytes }),
			new NamedValue("signal_0.gif", new byte[][] {
				Signal0Gif.bytes }),
			new NamedValue("signal_1.gif", new byte[][] {
				Signal1Gif.bytes }),
			new NamedValue("signal_2.gif", new byte[][] {
				Signal2Gif.bytes }),
			new NamedValue("signal_3.gif", new byte[][] {
				Signal3Gif.bytes }),
			new NamedValue("signal_4.gif", new byte[][] {
				Signal4Gif.bytes }),
			new NamedValue("signal_u.gif", new byte[][] {
				SignalUnknownGif.bytes }),
			new NamedValue("style.css", new byte[][] {
				StyleCss.bytes }),
			new NamedValue("unpause.gif", new byte[][] {
				UnpauseGif.bytes }));
	}
}
