/*
 * Adds asynchronous browser actions to a Page through an implicit class: clicking, moving the
 * mouse over, and typing into an element found by a CSS selector. Each action chains callbacks on
 * the page's DOM and Input proxies and completes a Promise. The Promise fails with an Exception
 * whose message pairs a fixed text from Errors with the selector. Typing reuses the click path
 * before it sends any keys. The enumerations exist only to supply protocol event and button names
 * through toString.
 */
package com.zoho.chs.util

import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.Future
import scala.concurrent.Promise
import com.zoho.chs.model.chrome.Page
import com.zoho.chs.model.chrome.DOM
import com.zoho.chs.model.chrome.Input

object ClientUtil {
  
  object Errors {
     val NODE_QUERY_ISSUE = "Issue querying node"
     val UNABLE_TO_FIND_NODE = "Unable to find node"
     val UNABLE_TO_FETCH_BOX_MODEL = "Unable to fetch box model"
     val ERROR_PERFORMING_MOUSE_ACTION = "Error performing mouse action"
     val ERROR_TYPING = "Error typing"
  }
  
  /**
   * This builds and returns the exception without throwing it, with a message such as "Unable to
   * find node: #login". Callers hand it to promise.failure.
   */
  def throwException(message:String,selector:String) = {
    new Exception(s"$message: $selector")
  }
  
  object ChromeMouseEvent extends Enumeration {
    type ChromeMouseEvent = Value
    val MousePressed = Value("mousePressed")
    val MouseReleased = Value("mouseReleased")
    val MouseMoved = Value("mouseMoved")
    val MouseClicked = Value("mouseClicked")
  }

  object ChromeMousebutton extends Enumeration {
    type ChromeMousebutton = Value
    val LEFT = Value("left")
    val MIDDLE = Value("middle")
    val RIGHT = Value("right")
  }
  
  object ChromeKeyEvent extends Enumeration {
    type ChromeKeyEvent = Value
    val KeyDown = Value("keyDown")
    val KeyUp = Value("keyUp")
    val RawKeyDown = Value("rawKeyDown")
    val Char = Value("char")
  }

  import ChromeMousebutton._
  import ChromeMouseEvent._
  
  implicit class Client(page:Page) {
  import Errors._
    
    def click(selector:String,button:ChromeMousebutton = LEFT): Future[Unit] = {
       mouseAction(selector,MouseClicked,button)
    }
    
    def moveMouse(selector:String): Future[Unit] = {
       mouseAction(selector,MouseMoved)
    }
    
    
    // The chain runs getDocument, then querySelector from the root node, then getBoxModel, then
    // input events. A failure at any stage fails the promise with that stage's message and drops
    // the underlying error.
    def mouseAction(selector:String,action:ChromeMouseEvent,button:ChromeMousebutton = LEFT,clickCount:Int = 1) = {
      val promise = Promise[Unit]()
      val dom = page.__commander.proxy[DOM]
      val input = page.__commander.proxy[Input]
      dom.getDocument() onComplete { docTry =>
        if (docTry.isSuccess) {
          dom.querySelector(docTry.get.root.nodeId, selector) onComplete { eleNodeId =>
            if (eleNodeId.isSuccess) {
              dom.getBoxModel(Some(eleNodeId.get.nodeId)) onComplete { boxModelTry =>
                if (boxModelTry.isSuccess) {
                  val boxModel = boxModelTry.get.model
                  // The first two entries of the content quad are used as the event's x and y, so
                  // the quad must hold at least two values.
                  val quad = boxModel.content
                  // A click is dispatched as a press followed by a release
                  val isClicked = action == MouseClicked
                  // For MouseClicked, "mousePressed" and then "mouseReleased" are sent at the same
                  // point. Any other action, such as MouseMoved, is sent once under its own name.
                  val pressAction = if(isClicked) MousePressed else action
                  input.dispatchMouseEvent(pressAction.toString, quad(0), quad(1), button = Some(button.toString), clickCount = Some(clickCount)) onComplete { tryNothing =>
                    if (tryNothing.isSuccess) {
                      if(isClicked){
                      input.dispatchMouseEvent(MouseReleased.toString, quad(0), quad(1), button = Some(button.toString), clickCount = Some(clickCount)) onComplete { tryNothing =>
                        if (tryNothing.isSuccess) {
                          promise.success(())
                        }else{
                          promise.failure(throwException(ERROR_PERFORMING_MOUSE_ACTION,selector))
                        }
                      }
                    }else{
                      // A non-click action is complete after its single event.
                      promise.success(())
                    }
                 }else{
                          promise.failure(throwException(ERROR_PERFORMING_MOUSE_ACTION,selector))
                        }
               } 
              }else{
                 promise.failure(throwException(UNABLE_TO_FETCH_BOX_MODEL,selector))
              }
            }
          }else{
            promise.failure(throwException(UNABLE_TO_FIND_NODE,selector))
          }
        }
      }else{
          promise.failure(throwException(NODE_QUERY_ISSUE,selector))
        }
    }
      
      // This returns at once; the callbacks on the global execution context complete the promise
      // later.
      promise.future
    }
    
    def keyIn(selector: String, inputString:String) = {
      
      import ChromeKeyEvent._
      val promise = Promise[Unit]()
      val input = page.__commander.proxy[Input]
     
      click(selector,LEFT) onComplete{clicked =>
        if(clicked.isSuccess){
          // All char events are dispatched without waiting on one another, so their order is not
          // enforced here. The sequence fails if any one fails. An empty string yields an empty
          // sequence that succeeds, so only the click happens.
          Future.sequence(inputString.map{ ch =>
            input.dispatchKeyEvent(Char.toString,text=Some(ch.toString))
          }) onComplete{done =>
            if(done.isSuccess){
             promise.success(())
            }else{
              promise.failure(throwException(ERROR_TYPING,selector))
            }
          }
        }else {
          // Any failure of the click is reported as a mouse-action error, even when the node
          // lookup failed.
          promise.failure(throwException(ERROR_PERFORMING_MOUSE_ACTION,selector))
        }
      }
      
      promise.future
    }

  }
}
