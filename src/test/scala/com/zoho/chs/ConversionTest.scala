/*
 * Exercises ChromeBrowser end to end against one Chrome, launched once on a fixed debugging port,
 * and a local TestPages server. The tests cover image and PDF conversion, HTML and text scraping,
 * document options, tab and context lifecycle, library detection and failures. Every test shares
 * the browser. Tests that open tabs close them, and one checks that browser contexts do not
 * accumulate.
 */
package com.zoho.chs

import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets.UTF_8
import javax.imageio.ImageIO

import com.zoho.chs.core._
import com.zoho.chs.model.chrome.Network.CookieParam
import com.zoho.chs.util.GeneralUtil
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.TestInstance.Lifecycle
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}
import play.api.libs.json.Json

import scala.concurrent.Await
import scala.concurrent.duration._

/**
 * A per-class lifecycle lets the non-static start and stop methods run once, around all tests.
 */
@TestInstance(Lifecycle.PER_CLASS)
class ConversionTest {
  private val port = 9224
  private var browser: ChromeBrowser = _
  private val pages = new TestPages(Map(
    "/" -> TestPages.html("<!DOCTYPE html><html><head><title>Home</title><link rel='stylesheet' href='/style.css'></head>" +
      "<body><p id='greeting'>Hello chs</p><img src='/img.png'><script>document.title = 'Scripted'</script></body></html>"),
    "/tall" -> TestPages.html("<!DOCTYPE html><html><body style='margin:0'><div style='height:3000px'>tall</div></body></html>"),
    "/jquery" -> TestPages.html("<html><body><script>window.jQuery = function () {}; jQuery.fn = { jquery: '3.7.1' };</script></body></html>"),
    "/style.css" -> ("text/css", "p { color: green }".getBytes(UTF_8)),
    "/img.png" -> ("image/png", Array[Byte]())))

  @BeforeAll def start(): Unit = browser = Launcher.launch(port = port)

  /**
   * Closes the browser through its debugging port before stopping the page server.
   */
  @AfterAll def stop(): Unit = {
    TestPages.close(browser, port)
    pages.stop()
  }

  /**
   * ImageIO.read returns null for bytes it cannot decode, so a later getWidth call would throw.
   */
  private def image(bytes: Array[Byte]) = ImageIO.read(new ByteArrayInputStream(bytes))

  @Test def screenshotOfUrl(): Unit = {
    val visible = image(browser.convertToImage(pages.url("/")).get)
    assertEquals(Device.FULL_HD.dimension.width, visible.getWidth)
    val full = image(browser.convertToImage(pages.url("/tall"), ImageConversionOptions(clip = SnapshotClip.FULL_PAGE)).get)
    // The page has zero margin and a 3000px div, so a full-page capture must be exactly that tall.
    assertEquals(3000, full.getHeight)
    val jpeg = browser.convertToImage(pages.url("/"), ImageConversionOptions(format = Some("jpeg"), quality = Some(50))).get
    // FF D8 is the JPEG start-of-image marker, masked to unsigned bytes for comparison.
    assertEquals(List(0xFF, 0xD8), jpeg.take(2).map(_ & 0xFF).toList)
  }

  @Test def screenshotOfHtml(): Unit = {
    val png = image(browser.convertHtmlToImage("<p>inline</p>", ImageConversionOptions(device = Device.IPHONE_X)).get)
    assertEquals(375, png.getWidth)
  }

  @Test def pdfOfUrlAndHtml(): Unit = {
    def isPdf(bytes: Option[Array[Byte]]) = new String(bytes.get.take(4), UTF_8) == "%PDF"
    assertTrue(isPdf(browser.convertToPdf(pages.url("/"))))
    assertTrue(isPdf(browser.convertToPdf(pages.url("/"), Some(PrintPdfOptions(landscape = Some(true))))))
    assertTrue(isPdf(browser.convertHtmlToPdf("<h1>pdf</h1>")))
  }

  @Test def scrapeHtmlBlocksMediaByDefault(): Unit = {
    val html = browser.scrapeHtml(pages.url("/")).get
    assertTrue(html.startsWith("<!DOCTYPE html>"), html)
    assertTrue(html.contains("<p id=\"greeting\">Hello chs</p>"), html)
    // The title comes from the inline script, so the scrape must happen after scripts ran.
    assertTrue(html.contains("<title>Scripted</title>"), html)
    // These must be checked before the unblocked scrape below, which requests both files.
    assertFalse(pages.wasRequested("/style.css"))
    assertFalse(pages.wasRequested("/img.png"))
    browser.scrapeHtml(pages.url("/"), blockMediaFormats = false).get
    assertTrue(pages.wasRequested("/style.css"))
    assertTrue(pages.wasRequested("/img.png"))
  }

  @Test def scrapeHtmlFromHtmlAndText(): Unit = {
    val html = browser.scrapeHtmlFromHtml("<div id='x'>from html</div><script>document.getElementById('x').className = 'run'</script>").get
    assertTrue(html.contains("<div id=\"x\" class=\"run\">from html</div>"), html)
    assertEquals("Hello chs", Await.result(browser.scrapeText(pages.url("/")), 30.seconds).trim)
  }

  @Test def documentOptionsReachThePage(): Unit = {
    val options = DocumentOptions(cookies = Some(Seq(CookieParam("flavour", "oat", url = Some(pages.url("/"))))),
      css = Some("#greeting { color: rgb(1, 2, 3) }"), disableCache = true,
      script = Some("document.body.setAttribute('data-seen', document.cookie + ' ' + getComputedStyle(document.getElementById('greeting')).color)"))
    val html = Await.result(browser.scrape(Left(pages.url("/")), documentOptions = Some(options)), 30.seconds)
    // A single attribute proves that the cookie, the injected CSS and the script all reached the
    // page.
    assertTrue(html.contains("data-seen=\"flavour=oat rgb(1, 2, 3)\""), html)
    val failing = DocumentOptions(script = Some("throw new Error('script broke')"))
    val error = assertThrows(classOf[Exception], () => Await.result(browser.scrape(Left(pages.url("/")), documentOptions = Some(failing)), 30.seconds))
    assertTrue(error.getMessage.contains("script broke"), error.getMessage)
  }

  @Test def tabsOpenAndClose(): Unit = {
    val page = Await.result(browser.newTab(Left(pages.url("/"))), 30.seconds)
    assertEquals("Scripted", TestPages.evaluate(page, "document.title").as[String])
    assertEquals(page, Await.result(browser.closeTab(page), 10.seconds))
    // The closed tab's context must report itself dead after closeTab completes.
    assertFalse(page.__commander.asInstanceOf[TabContext].isAlive())

    Await.result(browser.newTab(Right("<p>current</p>")), 30.seconds)
    Await.result(browser.closeCurrentTab(), 10.seconds)
    // A second close with no current tab fails with this exact message.
    val error = assertThrows(classOf[Exception], () => Await.result(browser.closeCurrentTab(), 10.seconds))
    assertEquals("Page already closed", error.getMessage)

    val other = ChromeBrowser.connect("127.0.0.1", port)
    other.disconnect()
    assertFalse(other.isAlive())
  }

  @Test def tabsReleaseTheirContextsAndFailedSetups(): Unit = {
    // Defined with def, so each use queries the browser again.
    def contexts = Await.result(browser.target.getBrowserContexts(), 10.seconds).browserContextIds
    val before = contexts
    browser.scrapeHtml(pages.url("/")).get
    Await.result(browser.evaluateScript("1"), 10.seconds)
    val rejected = DocumentOptions(cookies = Some(Seq(CookieParam("flavour", "oat"))))
    assertThrows(classOf[FrameException], () => Await.result(browser.newTab(Left(pages.url("/")), documentOptions = Some(rejected)), 30.seconds))
    // Scrapes, script evaluation and a tab rejected for a cookie without a URL must leave the set
    // of browser contexts unchanged.
    assertEquals(before, contexts)
  }

  @Test def browserThatCannotOpenTabsFails(): Unit = {
    val page = Await.result(browser.newTab(Right("<p>tab</p>")), 30.seconds)
    // Connects through one page's debug URL, so this connection cannot open tabs or evaluate
    // scripts, and both fail with FrameException.
    val tabOnly = ChromeBrowser.connect("127.0.0.1", port, Some(GeneralUtil.getDebugUrlFor("127.0.0.1", port, page.__commander.getFrameId)))
    assertThrows(classOf[FrameException], () => Await.result(tabOnly.newTab(Right("<p>x</p>")), 10.seconds))
    assertThrows(classOf[FrameException], () => Await.result(tabOnly.evaluateScript("1"), 10.seconds))
    tabOnly.end()
    Await.result(browser.closeTab(page), 10.seconds)
  }

  @Test def detectsLibrariesOfPage(): Unit = {
    val page = Await.result(browser.newTab(Left(pages.url("/jquery"))), 30.seconds)
    val found = TestPages.evaluate(page, GeneralUtil.getLibraryDetectorScript())
    Await.result(browser.closeTab(page), 10.seconds)
    // The page defines only window.jQuery with fn.jquery, so jQuery is the only library expected.
    assertEquals(Json.parse("""[{"name":"jQuery","version":"3.7.1"}]"""), found)
  }

  @Test def unreachableUrlFails(): Unit = {
    val closed = pages.url("/").replaceAll(":\\d+/", s":${TestPages.freePort()}/")
    // Image conversion reports failure as None, while scrapeText fails its future.
    assertEquals(None, browser.convertToImage(closed, timeout = 10))
    assertThrows(classOf[Exception], () => Await.result(browser.scrapeText(closed), 10.seconds))
    val invalid = assertThrows(classOf[Exception], () => Await.result(browser.scrapeText("not a url"), 10.seconds))
    assertEquals("Cannot navigate to invalid URL", invalid.getMessage)
  }
}
