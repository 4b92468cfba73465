package com.zoho.chs.js

/**
 * Scripts that detect the JavaScript libraries loaded in a page. Joined by a newline (see
 * GeneralUtil.getLibraryDetectorScript) they evaluate to an array of {name, version}, the shape of
 * core.JsLibrary.
 */
object JsLibraries {

  /** Maps each library to a check that gives its loaded version, or nothing when it is absent. */
  val LIBRARIES_MAP_JS: String =
    """var __chsLibrariesMap = {
      |  "jQuery": function () { return window.jQuery && window.jQuery.fn && window.jQuery.fn.jquery; },
      |  "React": function () { return window.React && window.React.version; },
      |  "Angular": function () {
      |    var root = document.querySelector("[ng-version]");
      |    return root && root.getAttribute("ng-version");
      |  },
      |  "AngularJS": function () { return window.angular && window.angular.version && window.angular.version.full; },
      |  "Vue": function () { return window.Vue && window.Vue.version; },
      |  "Lodash": function () { return window._ && typeof window._.runInContext === "function" && window._.VERSION; },
      |  "Underscore": function () { return window._ && typeof window._.runInContext !== "function" && window._.VERSION; },
      |  "Backbone": function () { return window.Backbone && window.Backbone.VERSION; },
      |  "Moment": function () { return window.moment && window.moment.version; },
      |  "D3": function () { return window.d3 && window.d3.version; }
      |};""".stripMargin

  /** Walks the map and gives [{name, version}] for the libraries present. */
  val DETECT_LIBRARIES_JS: String =
    """(function () {
      |  var detected = [];
      |  Object.keys(__chsLibrariesMap).forEach(function (name) {
      |    try {
      |      var version = __chsLibrariesMap[name]();
      |      if (version) {
      |        detected.push({ name: name, version: String(version) });
      |      }
      |    } catch (e) {}
      |  });
      |  return detected;
      |})()""".stripMargin
}
