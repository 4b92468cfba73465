/*
 * Checks that replies and events from several browser protocol domains (DOMSnapshot, DOM, CSS,
 * Debugger, LayerTree, Tracing) decode into their models, against a browser on its own port and a
 * single page served by TestPages. Each test opens a fresh tab on "/" through withPage and closes
 * it afterwards. Event checks share one pattern: register a handler that completes a Promise,
 * change the page by evaluating a script, then await the promise with the 10 s cap. @BeforeAll
 * launches the browser, and @AfterAll closes it before stopping the page server.
 */
package com.zoho.chs

import java.util.concurrent.TimeoutException

import com.zoho.chs.core.ChromeBrowser
import com.zoho.chs.model.chrome._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.TestInstance.Lifecycle
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}
import play.api.libs.json.{JsString, JsValue}

import scala.concurrent.duration._
import scala.concurrent.{Await, Future, Promise}
import scala.util.Try

@TestInstance(Lifecycle.PER_CLASS)
class DomainTest {
  /**
   * Differs from the ports the other test classes launch on, so their browsers do not collide.
   */
  private val port = 9225
  private var browser: ChromeBrowser = _
  /**
   * Each element feeds an assertion: the p gives the classes "note first" and the inline colour
   * rgb(10, 20, 30), the three divs are what querySelectorAll("div") counts, #shape has
   * shape-outside for getBoxModel, and #turned has an animated transform for the layer tree check.
   */
  private val pages = new TestPages(Map(
    "/" -> TestPages.html("<html><head><style>p.note { font-weight: bold }</style></head><body>" +
      "<p id='note' class='note first' style='color: rgb(10, 20, 30)'>Snapshot text</p>" +
      "<div id='empty' style='width: 10px; height: 10px'></div>" +
      "<div id='shape' style='float: left; width: 50px; height: 50px; shape-outside: circle(50%)'></div>" +
      "<div id='turned' style='will-change: transform; transform: rotate(10deg); width: 20px; height: 20px; background: blue'></div>" +
      "</body></html>")))

  @BeforeAll def start(): Unit = browser = Launcher.launch(port = port)

  @AfterAll def stop(): Unit = {
    // The browser goes first and close waits until its port stops answering; only then does the
    // page server stop.
    TestPages.close(browser, port)
    pages.stop()
  }

  /**
   * A hung protocol call surfaces here as a TimeoutException after 10 s.
   */
  private def await[T](future: Future[T]): T = Await.result(future, 10.seconds)

  private def withPage(check: Page => Unit): Unit = {
    // Opening a tab includes loading the page, so it gets 30 s instead of 10; Left selects the URL
    // form of the argument.
    val page = Await.result(browser.newTab(Left(pages.url("/"))), 30.seconds)
    // Closing in finally keeps a failed check from leaving tabs open for later tests.
    try check(page) finally await(browser.closeTab(page))
  }

  @Test def capturesAndGetsSnapshot(): Unit = withPage { page =>
    val snapshot = page.__commander.proxy[DOMSnapshot]
    val captured = await(snapshot.captureSnapshot(computedStyles = Seq("color")))
    assertEquals(1, captured.documents.size)
    assertTrue(captured.strings.contains("Snapshot text"), captured.strings.toString)
    assertTrue(captured.strings.contains("rgb(10, 20, 30)"), captured.strings.toString)
    // documentURL is an index into the shared strings table, not the URL itself, so it is looked
    // up there.
    assertEquals(pages.url("/"), captured.strings(captured.documents.head.documentURL))

    val nodes = await(snapshot.getSnapshot(computedStyleWhitelist = Seq("color")))
    assertTrue(Seq("HTML", "BODY", "P").forall(name => nodes.domNodes.exists(_.nodeName == name)), nodes.domNodes.map(_.nodeName).toString)
    assertTrue(nodes.computedStyles.exists(_.properties.exists(_.value == "rgb(10, 20, 30)")))
  }

  @Test def decodesNodeLists(): Unit = withPage { page =>
    val dom = page.__commander.proxy[DOM]
    // Depth -1 asks for the whole tree, so the children that all() walks are filled in below the
    // top levels.
    val root = await(dom.getDocument(depth = Some(-1))).root
    // Pre-order flattening; a node whose children are None counts as a leaf.
    def all(node: DOM.Node): Seq[DOM.Node] = node +: node.children.getOrElse(Nil).flatMap(all)
    // Attributes come as one flat name, value, name, value list, so the id pair is found as two
    // adjacent entries.
    assertTrue(all(root).exists(_.attributes.exists(_.containsSlice(Seq("id", "note")))))
    assertEquals(3, await(dom.querySelectorAll(root.nodeId, "div")).nodeIds.size)
    assertEquals(Set("note", "first"), await(dom.collectClassNamesFromSubtree(root.nodeId)).classNames.toSet)
    val search = await(dom.performSearch("Snapshot text"))
    // Asking for results 0 up to resultCount must return exactly resultCount node ids.
    assertEquals(search.resultCount, await(dom.getSearchResults(search.searchId, 0, search.resultCount)).nodeIds.size)

    val shape = await(dom.querySelector(root.nodeId, "#shape")).nodeId
    // The shape list mixes strings and numbers, so it is kept as raw JSON and checked for at least
    // one string.
    assertTrue(await(dom.getBoxModel(nodeId = Some(shape))).model.shapeOutside.get.shape.exists(_.isInstanceOf[JsString]))
    val backendId = all(root).find(_.nodeId == shape).get.backendNodeId
    // The backendNodeId taken from the full tree must map back to the same frontend nodeId.
    assertEquals(Seq(shape), await(dom.pushNodesByBackendIdsToFrontend(Seq(backendId))).nodeIds)

    val invalidated = Promise[Seq[DOM.NodeId]]()
    // tryComplete keeps later events from throwing on a completed promise, and Try turns a
    // decoding error into a failed promise, which the await rethrows.
    dom.on(DOM.EVENTS.INLINE_STYLE_INVALIDATED, (json: JsValue) => invalidated.tryComplete(Try(DOM.InlineStyleInvalidated(json).nodeIds)))
    TestPages.evaluate(page, "document.getElementById('shape').style.color = 'red'")
    assertEquals(Seq(shape), await(invalidated.future))
  }

  @Test def decodesStyles(): Unit = withPage { page =>
    val dom = page.__commander.proxy[DOM]
    val css = page.__commander.proxy[CSS]
    val root = await(dom.getDocument()).root
    val note = await(dom.querySelector(root.nodeId, "#note")).nodeId
    // The only stylesheet rule, p.note, has a single selector, so the matching selector index is
    // 0.
    assertTrue(await(css.getMatchedStylesForNode(note)).matchedCSSRules.get.exists(_.matchingSelectors == Seq(0)))
    assertTrue(await(css.getBackgroundColors(note)).backgroundColors.isDefined)
    // The test expects no background colours for #empty, which holds no text.
    assertEquals(None, await(css.getBackgroundColors(await(dom.querySelector(root.nodeId, "#empty")).nodeId)).backgroundColors)

    await(css.trackComputedStyleUpdates(Seq(CSS.CSSComputedStyleProperty("color", "rgb(255, 0, 0)"))))
    // The update future is taken before the colour changes, so the change to the tracked value is
    // not missed.
    val updates = css.takeComputedStyleUpdates()
    TestPages.evaluate(page, "document.getElementById('note').style.color = 'rgb(255, 0, 0)'")
    assertEquals(Seq(note), await(updates).nodeIds)
  }

  @Test def decodesPausesAndLayers(): Unit = withPage { page =>
    val debugger = page.__commander.proxy[Debugger]
    await(debugger.enable())
    TestPages.evaluate(page, "function probe() {\n  return 1\n}\n0\n//# sourceURL=probe.js")
    val breakpoint = await(debugger.setBreakpointByUrl(1, url = Some("probe.js"))).breakpointId
    val hit = Promise[Option[Seq[String]]]()
    debugger.on(Debugger.EVENTS.PAUSED, (json: JsValue) => {
      hit.tryComplete(Try(Debugger.Paused(json).hitBreakpoints))
      // Without resume the paused probe() call would never return, and the evaluate below would
      // time out.
      debugger.resume()
    })
    assertEquals(1, TestPages.evaluate(page, "probe()").as[Int])
    assertEquals(Some(Seq(breakpoint)), await(hit.future))

    val layers = page.__commander.proxy[LayerTree]
    val turned = Promise[LayerTree.Layer]()
    // Layer tree reports arrive repeatedly; reports without a transformed layer leave the promise
    // pending, and a decoding error fails it.
    layers.on(LayerTree.EVENTS.LAYER_TREE_DID_CHANGE, (json: JsValue) =>
      Try(LayerTree.LayerTreeDidChange(json).layers.getOrElse(Nil).find(_.transform.exists(_.nonEmpty)))
        .fold(turned.tryFailure, _.foreach(turned.trySuccess)))
    // The handler is registered before enable so that the first report sent after enabling is
    // caught.
    await(layers.enable())
    TestPages.evaluate(page, "document.getElementById('turned').style.transform = 'rotate(20deg)'")
    val layer = await(turned.future)
    assertFalse(await(layers.compositingReasons(layer.layerId)).compositingReasonIds.isEmpty)
    assertFalse(await(layers.profileSnapshot(await(layers.makeSnapshot(layer.layerId)).snapshotId)).timings.isEmpty)
    // Tracing is built with the browser instead of the tab's commander.
    assertNotNull(await(new Tracing()(browser).getCategories()).categories)
  }

  @Test def unreadableReplyFailsItsCommand(): Unit = withPage { page =>
    // DOM.getDocument's reply is decoded as a querySelectorAll response it does not match; the
    // test requires the command to fail with that decoding error rather than hang until the
    // timeout.
    val error = assertThrows(classOf[Exception], () => await(page.__commander.issueCommand[DOMQuerySelectorAllResponse]("DOM.getDocument")))
    assertFalse(error.isInstanceOf[TimeoutException], error.toString)
  }
}
