package com.zoho.chs.core

import java.awt.Dimension
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.{Level, Logger}

import com.zoho.chs.core.Device.Config
import com.zoho.chs.core.FrameHandler.BROWSER_DEBUGGER_URL_PARAM
import com.zoho.chs.model.chrome.Network.CookieParam
import com.zoho.chs.model.chrome.Page.Viewport
import com.zoho.chs.model.chrome._
import com.zoho.chs.util.{GeneralUtil, NetworkManager}
import play.api.libs.json.{JsNull, JsValue, Json}

import scala.collection.mutable.ListBuffer
import scala.concurrent.duration._
import scala.concurrent.{Await, Future, Promise}
import scala.language.postfixOps

/**
	* A Chrome Headless wrapper class that provides utilities for
	* creating new tabs
	* navigate to specific urls
	* Inject javascript / css based on user need
	* Capture network metrics
	* Get page source
	* generate PDF / snapshot
	*
	* @param host      The host where chrome headless instance is running
	* @param port      The port where chrome headless instance is listening
	* @param _debugUrl The browser debugger url. Fetched from the instance when not given
	*/
case class ChromeBrowser(host: String, port: Int, _debugUrl: Option[String]= None) extends FrameHandler {

	private var browserDebugUrl: Option[String] = _debugUrl
	private val newTabUrl = "chrome://newtab/"
	private val blankPage = "about:blank"


	/**
	 * URL patterns blocked by default when scraping, so stylesheets, fonts and images are not
	 * fetched.
	 */
	val mediaFormats = Seq[String]("*.css", "*.ttf", "*.woff", "*.otf", "*.jpeg","*.jpg", "*.png",  "*.svg")

	var target: Target = _

	// Runs inside the constructor, so it must not use fields declared below it, such as logger or
	// currentPage, because they are still unset at this point.
	connectToBrowser(_debugUrl)

	private val logger = ChromeBrowser.getLogger[ChromeBrowser](this)
	private var currentPage :Option[Page] = None
	// The browser context each tab was created in, by target id, disposed when the tab is closed.
	private val tabContexts = scala.collection.concurrent.TrieMap[String, Browser.BrowserContextID]()
	var needsMetrics: Boolean = false
	var aggregateConsoleLogs: Boolean = false
	private var networkMetrics: Option[NetworkMetrics] = None
	private var consoleLogs: Option[ListBuffer[String]] = None

	private def connectToBrowser(debugUrl: Option[String]= None) = {
		target = new Target()(this)
		if(debugUrl.isDefined) {
			browserDebugUrl = debugUrl
		} else {
			val chromeVersionDetails = getJsonFor("version")
			// Without a given debug URL, this performs a blocking HTTP fetch of the instance's
			// version JSON. If the debugger URL field is missing, as[String] throws and
			// construction fails.
			browserDebugUrl = Some((chromeVersionDetails \ BROWSER_DEBUGGER_URL_PARAM).as[String])
		}
		init(browserDebugUrl)
	}

	import scala.concurrent.ExecutionContext.Implicits.global

	/**
		* Create a new target and evaluate the 'script'.
		* return the result
		*/
	def evaluateScript(script: String, timeout: Duration = 5.second): Future[JsValue] = {

		val p = Promise[JsValue]
		// Each call opens its own context and a 640x480 blank tab. The tab is closed before the
		// returned future completes, whether the script succeeds or fails.
		target.createBrowserContext().flatMap(ctx => {
			target.createTarget(blankPage, Some(640), Some(480), Some(ctx.browserContextId), Some(false)).map(result => {
				tabContexts(result.targetId) = ctx.browserContextId

				val tabContext = TabContext(host, port, result.targetId)
				val runtime = new Runtime()(tabContext)
				val future = runtime.evaluate(script, returnByValue = Some(true), silent = Some(false),
					awaitPromise = Some(true))

				def close(evalResp: Option[JsValue], exception: Option[Throwable]) = {
					closeTab(runtime.__commander).onComplete(_ => {
						// Fails only when there is no value and there is an error. A script that
						// yields nothing completes with JsNull.
						if(evalResp.isEmpty && exception.nonEmpty) {
							p.failure(exception.get)
						} else {
							p.success(evalResp.getOrElse(JsNull))
						}
					})
				}
				try {
					// Blocks a pool thread for up to timeout. The timeout covers only the
					// evaluation, not the context and tab creation.
					val res = Await.result(future, timeout)
					if(res.exceptionDetails.isDefined) {
						val err = new Exception(res.exceptionDetails.get.exception.get.description.get)
						close(None, Some(err))
					} else {
						close(res.result.value, None)
					}
				} catch {
					case e: Exception => {
						close(None, Some(e))
					}
				}
			})
		}).failed.foreach(p.tryFailure)
		p.future
	}

	def closeCurrentTab(): Future[Page] = {
		logger.log(Level.INFO, "Closing current tab " + currentPage)
		// currentPage is cleared at once, before the close finishes. A second call therefore fails
		// with "Page already closed".
		val f = if(currentPage.isDefined) closeTab(currentPage.get) else {
			val p = Promise[Page]
			p.failure(new Exception("Page already closed"))
			p.future
		}
		currentPage = None
		f
	}

	/**
		* Captures png or jpeg snapshot of the web page based on the input parameters
		*
		* @param url                    The URl of the web page (String)
		* @param imageConversionOptions Options to decide quality, image format and more. [[ImageConversionOptions]]
		* @param timeout                Timeout in seconds. Execution will be stopped if time is exceeded
		* @return                       Bytes of the captured image
		*/
	def convertToImage(url: String, imageConversionOptions: ImageConversionOptions = ImageConversionOptions(),
										 documentOptions: Option[DocumentOptions] = None, timeout: Long = 30): Option[Array[Byte]] = {

		var png: Option[Array[Byte]] = None
		try {
			// Returns None on any failure or timeout. It then also waits up to another timeout
			// seconds to close the current tab, so the worst case is about twice the timeout.
			png = Some(Await.result(takeSnapshot(Left(url), imageConversionOptions, documentOptions), timeout seconds))
		} catch {
			case e: Exception => {
				e.printStackTrace()
				try {
					Await.result(closeCurrentTab(), timeout seconds)
				} catch {
					case e: Exception => e.printStackTrace()
				}
			}
		}
		png
	}

	/**
		* Captures png or jpeg snapshot of the html page based on the input parameters
		*
		* @param html                   The html String
		* @param imageConversionOptions Options to decide quality, image format and more. [[ImageConversionOptions]]
		* @param timeout                Timeout in seconds. Execution will be stopped if time is exceeded
		* @return                       Bytes of the captured image
		*/
	def convertHtmlToImage(html: String, imageConversionOptions: ImageConversionOptions = ImageConversionOptions(),
												 documentOptions: Option[DocumentOptions] = None, timeout: Long = 30): Option[Array[Byte]] = {

		var png: Option[Array[Byte]] = None
		try {
			png = Some(Await.result(takeSnapshot(Right(html), imageConversionOptions, documentOptions), timeout seconds))
		} catch {
			case e: Exception => {
				e.printStackTrace()
			}
		}
		png
	}

	/**
		* Captures a pdf of the web page
		*
		* @param url               The URl of the web page (String)
		* @param options           PDF decoration options. height/width/margin... [[PrintPdfOptions]]
		* @param documentOptions   adding css/js to the document. cookies/disable-cache... [[DocumentOptions]]
		* @param timeout           Timeout in seconds. Execution will be stopped if time is exceeded
		* @return                  Bytes of the pdf
		*/
	def convertToPdf(url: String, options: Option[PrintPdfOptions] = None, documentOptions: Option[DocumentOptions] = None,
									 timeout: Long = 30): Option[Array[Byte]] = {
		var pdf: Option[Array[Byte]] = None
		try {
			pdf = Some(Await.result(generatePdf(Left(url), options, documentOptions), timeout seconds))
		} catch {
			case e: Exception => {
				e.printStackTrace()
			}
		}
		pdf
	}

	/**
		* Captures a pdf of the web page
		*
		* @param html              The html string
		* @param options           PDF decoration options. height/width/margin... [[PrintPdfOptions]]
		* @param documentOptions   adding css/js to the document. cookies/disable-cache... [[DocumentOptions]]
		* @param timeout           Timeout in seconds. Execution will be stopped if time is exceeded
		* @return                  Bytes of the pdf
		*/
	def convertHtmlToPdf(html: String, options: Option[PrintPdfOptions] = None, documentOptions: Option[DocumentOptions] =
		None, timeout: Long = 30): Option[Array[Byte]] = {
		var pdf: Option[Array[Byte]] = None
		try {
			pdf = Some(Await.result(generatePdf(Right(html), options, documentOptions), timeout seconds))
		} catch {
			case e: Exception => {
				e.printStackTrace()
			}
		}
		pdf
	}

	/**
		* Captures a PNG snapshot of the web page
		*
		* @param source                     The URl or the HTML content of the web page (String)
		* @param imageConversionOptions     Options to decide quality, image format and more. [[ImageConversionOptions]]
		* @param documentOptions            adding css/js to the document. cookies/disable-cache... [[DocumentOptions]]
		* @return                           A Future of sequence of bytes of the image
		*/
	def takeSnapshot(source: Either[String, String], imageConversionOptions: ImageConversionOptions = ImageConversionOptions(),
									 documentOptions: Option[DocumentOptions] = None): Future[Array[Byte]] = {

		val p = Promise[Array[Byte]]

		val device = imageConversionOptions.device
		val clip = imageConversionOptions.clip
		val format = imageConversionOptions.format

		newTab(source, device, documentOptions).onComplete(page => {

			// Completes with true even when closing the tab fails, so the snapshot result is still
			// delivered. It completes with false when no tab was opened.
			def close() = {
				val pgPromise = Promise[Boolean]
				if(page.isSuccess) {
					closeTab(page.get).onComplete(_ => {
						pgPromise.success(true)
					})
				} else {
					pgPromise.success(false)
				}
				pgPromise.future
			}

			if(source.isLeft) {
				logger.log(Level.INFO, s"Loaded url ${source.left}: ${page.map(_.getFrameId).getOrElse("")}")
			} else {
				logger.log(Level.INFO, "Loaded HTML")
			}

			if(page.isSuccess) {

				if(clip == SnapshotClip.VISIBLE) {
					logger.log(Level.INFO, "Capturing VISIBLE screenshot")
					// Quality is passed only for VISIBLE captures. FULL_PAGE captures use the
					// format but ignore quality.
					page.get.captureScreenshot(format = format, quality =imageConversionOptions.quality).onComplete(result => {
						close().onComplete(_ => {
							if(result.isSuccess) {
								try {
									// The protocol returns the image as base64, and it is decoded
									// to raw bytes here.
									p.success(Base64.getDecoder.decode(result.get.data))
								} catch {
									case _: Exception => p.failure(result.failed.get)
								}
							} else {
								p.failure(result.failed.get)
							}
						})
					})
				} else if(clip == SnapshotClip.FULL_PAGE) {

					logger.log(Level.INFO, "Preparing to capture FULL_PAGE screenshot")
					page.get.getLayoutMetrics().map(layout => {

						val contentSize = layout.contentSize
						val emulation = page.get.__commander.proxy[Emulation]
						// The clip covers the whole content at scale 1. For example, content
						// measuring 1440x5000 sets a 1440x5000 viewport, so the capture is not cut
						// off at the window height.
						val clipPort = Some(Viewport(contentSize.x,  contentSize.y,  contentSize.width, contentSize.height, 1))
						// Fractional content sizes are truncated by toInt. For example, 5000.7
						// becomes 5000.
						emulation.setDeviceMetricsOverride(width = contentSize.width.toInt, height = contentSize.height.toInt,
							deviceScaleFactor = 1, viewport = clipPort, mobile = device.isMobile).onComplete(res => {
							if(res.isFailure) {
								// A failed resize is only logged, and the capture still runs at
								// the current size.
								logger.log(Level.WARNING, "Unable to reset device height. Snapshot might not be correct!")
							}
							// Gives the page 500 ms to lay out again at the new size before
							// capturing.
							GeneralUtil.delay(500, () => {
								logger.log(Level.INFO, s"Capturing FULL_PAGE screenshot: ${contentSize.height}")
								page.get.captureScreenshot(format = format, clip = clipPort).onComplete(result => {
									logger.log(Level.INFO, "Captured screenshot, calling success")
									close().onComplete(_ => {
										if(result.isSuccess) {
											try {
												p.success(Base64.getDecoder.decode(result.get.data))
											} catch {
												case _: Exception => p.failure(result.failed.get)
											}
										} else {
											p.failure(result.failed.get)
										}
									})
								})
							})
						})
					}).failed.foreach(e => close().onComplete(_ => p.failure(e)))
				}
			} else {
				close().onComplete(_ => p.failure(page.failed.get))
			}
		})

		p.future
	}

	def generatePdf(source: Either[String, String], options: Option[PrintPdfOptions] = None,
									documentOptions: Option[DocumentOptions] = None ): Future[Array[Byte]] = {

		val p = Promise[Array[Byte]]

		// PDFs are always laid out at the 1440x900 FULL_HD size, whatever device the caller uses
		// elsewhere.
		newTab(source, Device.FULL_HD, documentOptions).onComplete(page => {

			def close() = {
				val pgPromise = Promise[Boolean]
				if(page.isSuccess) {
					closeTab(page.get).onComplete(_ => {
						pgPromise.success(true)
					})
				} else {
					pgPromise.success(false)
				}
				pgPromise.future
			}

			if(page.isSuccess) {
				if(options.isDefined) {
					val printOptions = options.get
					page.get.printToPDF(landscape = printOptions.landscape,
						displayHeaderFooter = printOptions.displayHeaderFooter,
						printBackground = printOptions.printBackground, scale =printOptions.scale,
						paperWidth =printOptions.paperWidth, paperHeight =printOptions.paperHeight,
						marginTop =printOptions.marginTop, marginBottom =printOptions.marginBottom,
						marginLeft =printOptions.marginLeft, marginRight =printOptions.marginRight,
						pageRanges =printOptions.pageRanges, ignoreInvalidPageRanges =printOptions.ignoreInvalidPageRanges,
						headerTemplate =printOptions.headerTemplate, footerTemplate =printOptions.footerTemplate,
						preferCSSPageSize =printOptions.preferCSSPageSize).onComplete(result => {
						close().onComplete(_ => {
							if(result.isSuccess) {
								try {
									p.success(Base64.getDecoder.decode(result.get.data))
								} catch {
									case _: Exception => p.failure(result.failed.get)
								}
							} else {
								p.failure(result.failed.get)
							}
						})
					})
				} else {
					// With no options, every print setting is left to the browser's defaults.
					page.get.printToPDF().onComplete(result => {
						close().onComplete(_ => {
							if(result.isSuccess) {
								try {
									p.success(Base64.getDecoder.decode(result.get.data))
								} catch {
									case _: Exception => p.failure(result.failed.get)
								}
							} else {
								p.failure(result.failed.get)
							}
						})
					})
				}
			} else {
				close().onComplete(_ => p.failure(page.failed.get))
			}
		})
		p.future
	}

	def metrics(url: String, device: Config = Device.FULL_HD, documentOptions: Option[DocumentOptions] = None,
							waitTimeout: Long = NetworkManager.DEFAULT_TIMEOUT): Future[PageMetrics] = {

		val p = Promise[PageMetrics]

		newTab(Left(url), device, documentOptions, waitTimeout = waitTimeout).onComplete(tryPage => {
			def close(): Unit = {
				if(tryPage.isSuccess) closeTab(tryPage.get)
			}
			// Fails with the tab's error, or with pullMetrics' error when needsMetrics is off.
			val result = tryPage.map(_ => pullMetrics()).map(m => PageMetrics(m.loadTime.toLong, m.metrics.toList))
			close()
			p.complete(result)
		})
		p.future
	}

	def scrapeHtml(url: String, device: Device.Config = Device.FULL_HD, documentOptions: Option[DocumentOptions] = None,
								 blockMediaFormats: Boolean = true, timeout: Long = 30): Option[String] = {

		var htmlStr: Option[String] = None
		try {
			val blockedUrls = if(blockMediaFormats) mediaFormats else Seq.empty[String]
			// The inner network wait always uses the default network timeout, and the outer
			// timeout bounds the whole scrape.
			htmlStr = Some(Await.result(scrape(Left(url), device, documentOptions, blockedUrls,
				true, NetworkManager.DEFAULT_TIMEOUT),timeout seconds))
		} catch {
			case e: Exception => {
				e.printStackTrace()
				try {
					Await.result(closeCurrentTab(), timeout seconds)
				} catch {
					case e: Exception => e.printStackTrace()
				}
			}
		}
		htmlStr
	}

	def scrapeHtmlFromHtml(html: String, device: Device.Config = Device.FULL_HD, documentOptions: Option[DocumentOptions] = None,
												 blockMediaFormats: Boolean = true, timeout: Long = 30): Option[String] = {

		var htmlStr: Option[String] = None
		val blockedUrls = if(blockMediaFormats) mediaFormats else Seq.empty[String]
		try {
			htmlStr = Some(Await.result(scrape(Right(html), device, documentOptions, blockedUrls, true,
				NetworkManager.DEFAULT_TIMEOUT),timeout seconds))
		} catch {
			case e: Exception => {
				e.printStackTrace()
				try {
					Await.result(closeCurrentTab(), timeout seconds)
				} catch {
					case e: Exception => e.printStackTrace()
				}
			}
		}
		htmlStr
	}

	def scrapeText(url: String, device: Device.Config = Device.FULL_HD, documentOptions: Option[DocumentOptions] =
		None, blockedUrls: Seq[String] = mediaFormats, waitTimeout: Long = NetworkManager.DEFAULT_TIMEOUT): Future[String] = {
		scrape(Left(url), device, documentOptions, blockedUrls, false, waitTimeout)
	}

	def scrape(source: Either[String, String], device: Device.Config = Device.FULL_HD, documentOptions: Option[DocumentOptions] =
						 None, blockedUrls: Seq[String] = mediaFormats, isHtml: Boolean = true, waitTimeout: Long = NetworkManager.DEFAULT_TIMEOUT): Future[String] = {

		val p = Promise[String]
		newTab(source, device, documentOptions, blockedUrls, None, waitTimeout).onComplete(tryPage => {
			if(tryPage.isSuccess) {
				val runtime = tryPage.get.__commander.proxy[Runtime]

				// HTML mode returns the doctype followed by the full markup. Text mode returns
				// only the rendered text.
				val scriptTxt = {
					if(isHtml)
					"""
					  |var content = ""
					  |if(document.doctype) {
					  |		content = new XMLSerializer().serializeToString(document.doctype) + '\n'
					  |}
					  |
					  |content += document.documentElement.outerHTML
					  |
					  |content
					""".stripMargin
					else
						"document.documentElement.innerText"
				}

				// The tab is closed before the result is reported, on both success and script
				// error.
				runtime.evaluate(scriptTxt, returnByValue = Some(true), silent = Some(false)).map(evalResult => {
					//Close current page as we have already got the html we need
					closeTab(tryPage.get).onComplete(_ => {
						if(evalResult.exceptionDetails.isDefined) {
							p.failure(new Exception(evalResult.exceptionDetails.get.text))
						} else {
							val result = evalResult.result
							// A script that yields no value is treated as a failure rather than an
							// empty string.
							if (result.value.isEmpty) {
								p.failure(new Exception("Error scraping html"))
							} else {
								val htmlContent = result.value.get.as[String]
								p.success(htmlContent)
							}
						}
					})
				}).failed.foreach(e => closeTab(tryPage.get).onComplete(_ => p.tryFailure(e)))
			} else {
				p.failure(tryPage.failed.get)
			}
		})
		p.future
	}

	/**
		* Create a new tab (Page) and set it up based on the user input
		*
		* @param source                   URL or the HTML content
		* @param device                   Mobile or Desktop
		* @param documentOptions          Add css/js to the content
		* @param blockedUrls              URLs to be blocked when loading the content
		* @param beforeProcessStart       Callback before loading the page
		* @param waitTimeout              Network timeout. Will stop after this time
		* @return                         A future of [[Page]]
		*/
	def newTab(source: Either[String, String], device: Device.Config = Device.FULL_HD, documentOptions: Option[DocumentOptions] = None,
						 blockedUrls: Seq[String] = Seq.empty[String], beforeProcessStart: Option[Page => Unit]  = None,
						 waitTimeout: Long = NetworkManager.DEFAULT_TIMEOUT): Future[Page] = {

		// Taken before the context and target are created, so loadTime includes tab setup as well
		// as page load. For example, 300 ms of setup plus 2 s of loading gives 2300.
		val startTime = System.currentTimeMillis()

		val p = Promise[Page]


		val cookies = documentOptions.flatMap(_.cookies)
		val script = documentOptions.flatMap(_.script)
		val disableCache = documentOptions.exists(_.disableCache)
		val css = documentOptions.flatMap(_.css)
		// Each tab gets its own browser context, so cookies and cache are not shared with other
		// tabs.
		target.createBrowserContext().flatMap(ctx => {
			target.createTarget(blankPage, Some(device.dimension.width), Some(device.dimension.height),
				Some(ctx.browserContextId), Some(false)).map(result => {
				tabContexts(result.targetId) = ctx.browserContextId

				try {
					val tabContext = TabContext(host, port, result.targetId)
					val page = new Page()(tabContext)
					// Only the most recent tab is tracked. With overlapping newTab calls,
					// closeCurrentTab and disconnect reach only the last one.
					currentPage = Some(page)
					val network = new Network()(tabContext)
					val dom = page.__commander.proxy[DOM]
					val chromeCss = page.__commander.proxy[CSS]
					val runtime = page.__commander.proxy[Runtime]
					val performance = page.__commander.proxy[Performance]
					val console = page.__commander.proxy[Console]
					console.enable()

					// A fresh buffer for every tab replaces the previous tab's logs, so
					// pullConsoleLogs only returns logs from the latest tab.
					if(aggregateConsoleLogs) {
						consoleLogs = Some(ListBuffer[String]())
					}

					console.on(Console.EVENTS.MESSAGE_ADDED, (msg: JsValue) => {
						logger.log(Level.INFO, "console.log - " + msg.toString())
						if(aggregateConsoleLogs) {
							consoleLogs.get.append(msg.toString())
						}
					})

					// Runs before any domain is enabled, so handlers it attaches see every event
					// of the load.
					if(beforeProcessStart.isDefined) {
						(beforeProcessStart.get)(page)
					}

					// All enables are sent concurrently, and navigation starts only after every
					// one of them has completed.
					var preEnablers = Seq[Future[Any]](
						page.enable(),
						performance.enable(),
						network.enable(),
						dom.enable(),
						chromeCss.enable(),
						network.setBlockedURLs(blockedUrls),
						runtime.enable()
					)

					runtime.on(Runtime.EVENTS.EXCEPTION_THROWN, (msg: JsValue) => {
						logger.log(Level.INFO, "console.exception - " + msg.toString())
					})

					// Always sent, so cache is enabled on every tab unless disableCache is set.
					preEnablers :+= network.setCacheDisabled(disableCache)
					if(cookies.isDefined) {
						preEnablers :+= network.setCookies(cookies.get)
					}
					val mgr = new NetworkManager()(network)
					// Copied when the tab is created. Changing needsMetrics afterwards does not
					// affect a tab that is already loading.
					mgr.needsMetrics = needsMetrics

					Future.sequence(preEnablers).flatMap(_ => {
						network.setUserAgentOverride(device.userAgent).map(setUserResp => {

							// Registered before navigation while readiness is held false, so
							// network idle alone cannot resolve the tab until scripts and styles
							// are applied. The callback also detaches the console and exception
							// listeners, so later messages are not logged.
							def waitAndFinish() = {
								logger.log(Level.INFO, "Waiting for network idle")
								mgr.waitForNetworkIdle(() => {

									console.off(Console.EVENTS.MESSAGE_ADDED)
									runtime.off(Runtime.EVENTS.EXCEPTION_THROWN)

									if(needsMetrics) {
										val metrics = mgr.pullMetrics()
										// Elapsed milliseconds since newTab was called.
										metrics.loadTime = System.currentTimeMillis() - startTime
										networkMetrics = Some(metrics)
									}
									p.success(page)
								}, waitTimeout)
							}

							def applyStyles(chromeCss: CSS, result: TargetCreateTargetResponse): Future[Boolean] = {
								val sheetPromise = Promise[Boolean]
								chromeCss.createStyleSheet(result.targetId).map(sheet => {
									// Zeroes all animations and transitions so snapshots and
									// scrapes see the final layout. User css is placed in front of
									// this rule in the same sheet, so these defaults come last.
									var styles = "* { animation-duration: 0s !important; transition-duration: 0s !important; transition-property: none !important;} "
									if(css.isDefined) {
										styles = css.get + " \n " + styles
									}
									chromeCss.setStyleSheetText(sheet.styleSheetId, styles).map(setStyleResp => {
										sheetPromise.success(true)
									})
								})
								sheetPromise.future
							}

							def applyScriptsAndStyles() :Future[Boolean] = {
								val scriptPromise = Promise[Boolean]
								applyStyles(chromeCss, result).map(resp => {
									if(script.isDefined) {
										// The user script's promise is awaited, and if the script
										// throws, the tab is closed and the future fails.
										runtime.evaluate(script.get, returnByValue = Some(true), silent = Some(false),
											awaitPromise = Some(true)).map(scr => {
											//Wait for script execution and fail if it threw
											if (scr.exceptionDetails.isDefined) {
												val err = scr.exceptionDetails.get.exception.flatMap(e => e.value.map(_.toString()).orElse(e.description)).get
												logger.log(Level.SEVERE,err)
												scriptPromise.failure(new Exception(err))
											} else {
												scriptPromise.success(true)
											}
										})
									} else {
										scriptPromise.success(true)
									}
								})
								scriptPromise.future
							}


							def fail(error: String): Unit = {
								closeTab(page).onComplete(_ => {
									p.failure(new Exception(error))
								})
							}

							if(source.isLeft) {

								//Setting it false here till page loading is done in [FRAME_STOPPED_LOADING]
								mgr.setReadyForCallback(false)
								waitAndFinish()

								page.navigate(source.left.get).map(res => {
									//If page loading fails
									if (res.errorText.isDefined) {
										fail(res.errorText.get)
									} else {
										// Fires once. Later stopped-loading events are ignored,
										// and readiness is only set after the user script has
										// finished, including any promise it returns.
										page.one(Page.EVENTS.FRAME_STOPPED_LOADING, (_: JsValue) => {
											//Set the flag after script execution if any
											applyScriptsAndStyles().map(_ => mgr.setReadyForCallback(true)).recover{
												case e => {
													fail(e.getMessage)
												}
											}
										})
									}
								}).failed.foreach(e => fail(e.getMessage))
							} else {
								mgr.setReadyForCallback(false)
								waitAndFinish()
								page.setDocumentContent(result.targetId, source.right.get).onComplete(resp => {
									if(resp.isSuccess) {
										applyScriptsAndStyles().map(_ => {
											//Signal readiness after a short delay
											GeneralUtil.delay(250, () => {
												mgr.setReadyForCallback(true)
											})
										}).recover{
											case e => {
												fail(e.getMessage)
											}
										}
									} else {
										fail(resp.failed.get.getMessage)
									}
								})
							}
						})
					}).failed.foreach(e => closeTab(page).onComplete(_ => p.tryFailure(e)))
				} catch {
					case e: Exception => {
						p.failure(e)
					}
				}
			})
		}).failed.foreach(p.tryFailure)
		p.future
	}

	@throws[Exception]
	def pullMetrics(): NetworkMetrics = {
		if(needsMetrics) {
			// Returns null when metrics are enabled but no tab has reached network idle yet.
			networkMetrics.orNull
		} else {
			throw new Exception("Set needsMetrics to pull page metrics")
		}
	}

	@throws[Exception]
	def pullConsoleLogs(): ListBuffer[String] = {
		if(aggregateConsoleLogs) {
			consoleLogs.orNull
		} else {
			throw new Exception("Set aggregateConsoleLogs to pull console logs")
		}
	}

	/**
	 * commander.end runs whether or not closing the target succeeded, so the session is released
	 * in both cases.
	 */
	def closeTab(commander: Commander): Future[Boolean] = {
		val frameId = commander.getFrameId
		val p = Promise[Boolean]
		// Clears currentPage only when the closed frame is the tracked one, so closing an older
		// tab keeps the latest tracked.
		if(currentPage.isDefined && currentPage.get.__commander.getFrameId == commander.getFrameId) {
			currentPage = None
		}
		logger.log(Level.INFO, "closing -> " + frameId)
		target.closeTarget(frameId).onComplete(res => {
			// The tab's own browser context is disposed before the close is reported.
			tabContexts.remove(frameId).fold(Future.unit: Future[Any])(target.disposeBrowserContext(_)).onComplete(_ => {
				commander.end()
				if(res.isSuccess) {
					p.success(true)
				} else {
					p.failure(res.failed.get)
				}
			})
		})
		p.future
	}

	def closeTab(page: Page): Future[Page] = {
		val p = Promise[Page]
		if(currentPage == page) {
			currentPage = None
		}
		closeTab(page.__commander).onComplete(res => {
			if(res.isSuccess) {
				p.success(page)
			} else {
				p.failure(res.failed.get)
			}
		})
		p.future
	}

	private def urlFor(urlType: String): String = {
		GeneralUtil.urlFor(host = host, port = port, urlType = urlType)
	}

	private def getDebugUrlFor(targetId: String): String = {
		GeneralUtil.getDebugUrlFor(host = host, port = port, targetId = targetId)
	}

	private def getJsonFor(src: String): JsValue = {
		val source = scala.io.Source.fromURL(urlFor(src))
		try Json.parse(source.mkString) finally source.close()
	}

	/**
		* Clear all the console and network logs aggregated so far
		*
		*/
	private def clearAll() = {
		if(networkMetrics.isDefined) {
			networkMetrics.get.metrics.clear()
			networkMetrics = None
		}
		if(consoleLogs.isDefined) {
			consoleLogs.get.clear()
			consoleLogs = None
		}
	}

	def closeBrowser(): Unit = {
		clearAll()
		// Closes the whole browser instance and ends the session afterwards, whatever the outcome
		// of the close.
		new Browser()(this).close().onComplete(_ => end())
	}

	def disconnect(): Unit ={
		clearAll()
		//Close the open tab before ending the session
		if(currentPage.isDefined) {
			// Closes only the tracked tab. The browser itself keeps running.
			closeTab(currentPage.get).onComplete(_ => end())
		} else {
			end()
		}
	}
}

object ChromeBrowser {
	var LOG_LEVEL = Level.OFF

	def getLogger[T](clz: T)(implicit m: Manifest[T]) = {
		val logger = Logger.getLogger(m.toString)
		// Applied on every call. Because Logger.getLogger returns one shared logger per name,
		// creating a new instance resets the level for existing ones too.
		logger.setLevel(LOG_LEVEL)
		logger
	}

	def connect(host: String, port: Int, debugUrl: Option[String]= None): ChromeBrowser = {
		new ChromeBrowser(host, port, debugUrl)
	}

	/***************************************************************************
		* Connection pool management methods
		**************************************************************************/

	private var connectionPool: Seq[(String,Int)] = _
	/**
	 * Shared across initialize calls, so a new pool continues from the old position until it
	 * wraps.
	 */
	private lazy val connectionPoolIndex = new AtomicInteger(0)

	/**
		* Pre-initialize with a [[Seq()]] of Chrome instances with [host] and [port] values
		* for connection pooling.
		* Automatically Round Robin'd to the [[Seq()]] when calling [[connect()]]
		* Internally calls [[connect(host, port)]] by iterating through the [[Seq()]]
		*
		* @param browserPool chrome instances as [[Seq[host, port]]]
		*/
	def initialize(browserPool: Seq[(String,Int)]): Unit = {
		connectionPool = browserPool
	}

	/**
		* Pre-initialize with an array of Chrome instances ([[InetSocketAddress]]) for connection pooling.
		* Automatically Round Robin'd to the [[Seq()]] when calling [[connect()]]
		* Internally calls [[connect(host, port)]] by iterating through the [[Seq()]]
		*
		* @param browserPool chrome instances as [[InetSocketAddress]]
		*/
	def initialize(browserPool: Array[InetSocketAddress]): Unit ={
		connectionPool = browserPool.map(config => (config.getHostString, config.getPort))
	}

	def destroy() = {
		connectionPool = null
	}

	/**
		* Connect to a chrome instance pre-initialized in the connection pool
		* The chrome instances to choose from should be initialized using the method [[initialize()]]
		* @return [[ChromeBrowser]] instance
		*/
	def connect(): ChromeBrowser = {
		// Throws before initialize is called and after destroy.
		if(connectionPool == null) {
			throw new Exception("Chrome connection pool is not initialized. Please initialize with a Seq of host, port values")
		}
		// Each call builds a new ChromeBrowser. The pool holds only addresses, not open
		// connections.
		val browserIpPort = connectionPool(getNextConnectionIdx)
		connect(browserIpPort._1, browserIpPort._2)
	}

	/**
		* get the next chrome instance index in round-robin fashion
		* @return Integer index of the instance in the pool
		*/
	private def getNextConnectionIdx = synchronized {
		// Round robin. With a pool of 3 the calls return 0, 1, 2, 0. An index past the end, for
		// example after a smaller pool is set, restarts at 0.
		var idx = connectionPoolIndex.get()
		if(idx >= connectionPool.size) {
			idx = 0;
			connectionPoolIndex.set(0)
		}
		connectionPoolIndex.incrementAndGet()
		idx
	}
}

object Device extends Enumeration {

	private val desktopAgentStr = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/63.0.3239.84 Safari/537.36"
	/**
	 * Any type other than "ios" or "android" gets the desktop string, and device is then ignored.
	 */
	def userAgent(deviceType: String, device: String = "") = {
		if(deviceType == "ios") {
			s"Mozilla/5.0 ($device; CPU $device OS 10_3 like Mac OS X) AppleWebKit/602.1.50 (KHTML, like Gecko) CriOS/56.0.2924.75 Mobile/14E5239e Safari/602.1"
		} else if(deviceType == "android") {
			s"Mozilla/5.0 (Linux; Android 5.0; $device Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/63.0.3239.84 Mobile Safari/537.36"
		} else {
			desktopAgentStr
		}
	}

	case class Config(dimension: Dimension, userAgent: String = desktopAgentStr, isMobile: Boolean = false) extends Val

	private def dimension(width: Integer, height: Integer): Dimension = new Dimension(width, height)

	/**
	 * Shared by all the Google models below, which differ only in their user agent.
	 */
	private val googleSmallDeviceSize = dimension(411,731);

	val NEXUS_5X = Config(googleSmallDeviceSize, userAgent("android", "Nexus 5"), isMobile = true)
	val NEXUS_6P = Config(googleSmallDeviceSize, userAgent("android", "Nexus 6"), isMobile = true)
	val GOOGLE_PIXEL = Config(googleSmallDeviceSize, userAgent("android", "Pixel"), isMobile = true)
	val GOOGLE_PIXEL_XL = Config(googleSmallDeviceSize, userAgent("android", "Pixel XL"), isMobile = true)
	val GOOGLE_PIXEL_2 = Config(googleSmallDeviceSize, userAgent("android", "Pixel 2"), isMobile = true)
	val GOOGLE_PIXEL_XL_2 = Config(googleSmallDeviceSize, userAgent("android", "Pixel XL 2"), isMobile = true)

	val IPHONE_X = Config(dimension(375,812), userAgent("ios", "iPhone"), isMobile = true)
	val IPHONE_9 = Config(dimension(375,667), userAgent("ios", "iPhone"), isMobile = true)
	val IPHONE_8_PLUS = Config(dimension(414,736), userAgent("ios", "iPhone"), isMobile = true)
	val IPHONE_5 = Config(dimension(320,568), userAgent("ios", "iPhone"), isMobile = true)

	val IPAD = Config(dimension(768,1024), userAgent("ios", "iPad"), isMobile = true)
	val IPAD_PRO = Config(dimension(1024,1366), userAgent("ios", "iPad"), isMobile = true)

	/**
	 * The default device for tabs, PDFs and scraping: a 1440x900 desktop viewport.
	 */
	val FULL_HD = Config(dimension(1440,900), userAgent("desktop", ""), isMobile = false)
	val DESKTOP = Config(dimension(1024,768), userAgent("desktop", ""), isMobile = false)

}

case class PrintPdfOptions(
													/**
														* Paper orientation.
														*/
													landscape: Option[Boolean] = None,
													/**
														* Display header and footer.
														*/
													displayHeaderFooter: Option[Boolean] = None,
													/**
														* Print background graphics.
														*/
													printBackground: Option[Boolean] = None,
													/**
														* Scale of the webpage rendering.
														*/
													scale: Option[Double] = None,
													/**
														* Paper width in inches.
														*/
													paperWidth: Option[Double] = None,
													/**
														* Paper height in inches.
														*/
													paperHeight: Option[Double] = None,
													/**
														* Top margin in inches.
														*/
													marginTop: Option[Double] = None,
													/**
														* Bottom margin in inches.
														*/
													marginBottom: Option[Double] = None,
													/**
														* Left margin in inches.
														*/
													marginLeft: Option[Double] = None,
													/**
														* Right margin in inches.
														*/
													marginRight: Option[Double] = None,
													/**
														* Paper ranges to print, e.g., '1-5, 8, 11-13'. Defaults to the empty string, which means print all pages.
														*/
													pageRanges: Option[String] = None,
													/**
														* Whether to silently ignore invalid but successfully parsed page ranges, such as '3-2'. Defaults to false.
														*/
													ignoreInvalidPageRanges: Option[Boolean] = None,
													/**
														* HTML template for the print header. Should be valid HTML markup with following classes used to inject printing values into them:
														  - date: formatted print date
														  - title: document title
														  - url: document location
														  - pageNumber: current page number
														  - totalPages: total pages in the document

														For example, <span class=title></span> would generate span containing the title.
														*/
													headerTemplate: Option[String] = None,
													/**
														* HTML template for the print footer. Should use the same format as the headerTemplate.
														*/
													footerTemplate: Option[String] = None,
													/**
														* Whether or not to prefer page size as defined by css. Defaults to false, in which case the content will be scaled to fit the paper size.
														*/
													preferCSSPageSize: Option[Boolean] = None
												)

/**
 * VISIBLE captures the device-sized window. FULL_PAGE first resizes the viewport to the page
 * content.
 */
object SnapshotClip extends Enumeration {
	type SnapshotClip = Value
	val VISIBLE, FULL_PAGE = Value
}

/**
 * css is placed ahead of the built-in animation-disabling rules. script runs after load and its
 * promise is awaited, and disableCache is sent for every tab.
 */
case class DocumentOptions(cookies: Option[Seq[CookieParam]] = None, css: Option[String] = None,
													 script: Option[String] = None, disableCache: Boolean = false)

case class ImageConversionOptions(format: Option[String] = None, quality: Option[Int] = None,
																	clip: SnapshotClip.Value = SnapshotClip.VISIBLE, device: Device.Config = Device.FULL_HD)
