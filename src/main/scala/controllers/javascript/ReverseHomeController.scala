/*
 * Builds JavaScriptReverseRoute values for the home controller's page, download, user-management
 * and legacy API actions. Each def assembles a JavaScript function's source by concatenating the
 * current _prefix, a separator and binder unbind snippets. At runtime in the browser, that
 * function hands a method and URL to _wA, with optional query values gathered through _qS.
 */
import play.api.routing.JavaScriptReverseRoute
import play.api.mvc.{ QueryStringBindable, PathBindable }
import play.core.routing.ReverseRouteContext


package controllers.javascript {
  import ReverseRouteContext.empty

  /**
   * _prefix is evaluated on every use because it is by-name, so each route reflects the prefix
   * current at call time.
   */
  class ReverseHomeController(_prefix: => String) {
    /**
     * For example, "/" yields "" and "/app" yields "/", so the joined URL always has exactly one
     * slash before the route path.
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * Takes no arguments; the URL is the prefix plus the fixed path "manage-users".
     */
    def manageUser: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.manageUser",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "manage-users"})
        }
      """
    )
  
    def listEvents: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.listEvents",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "events"})
        }
      """
    )
  
    /**
     * All six arguments are null-guarded. sources and attributes use the List[String] query
     * binder, so one argument can contribute several values under the same key.
     */
    def datapointDownload: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.datapointDownload",
      """
        function(since0,until1,geocode2,sources3,attributes4,format5) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "datapoints/download" + _qS([(since0 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("since", since0)), (until1 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("until", until1)), (geocode2 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode2)), (sources3 == null ? null : (""" + implicitly[QueryStringBindable[List[String]]].javascriptUnbind + """)("sources", sources3)), (attributes4 == null ? null : (""" + implicitly[QueryStringBindable[List[String]]].javascriptUnbind + """)("attributes", attributes4)), (format5 == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("format", format5))])})
        }
      """
    )
  
    /**
     * POSTs to the same "manage-users" path that manageUser GETs. email and enable are not
     * null-guarded, so both always pass through their String and Boolean binders.
     */
    def changeMaster: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.changeMaster",
      """
        function(email0,enable1) {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "manage-users" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("email", email0), (""" + implicitly[QueryStringBindable[Boolean]].javascriptUnbind + """)("enable", enable1)])})
        }
      """
    )
  
    /**
     * Unlike datapointDownload's format, purpose is not null-guarded and always goes to the String
     * binder. Only the path and this last key differ from datapointDownload.
     */
    def datapointDownloadCSV: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.datapointDownloadCSV",
      """
        function(since0,until1,geocode2,sources3,attributes4,purpose5) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "datapoints/DownloadCSV" + _qS([(since0 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("since", since0)), (until1 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("until", until1)), (geocode2 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("geocode", geocode2)), (sources3 == null ? null : (""" + implicitly[QueryStringBindable[List[String]]].javascriptUnbind + """)("sources", sources3)), (attributes4 == null ? null : (""" + implicitly[QueryStringBindable[List[String]]].javascriptUnbind + """)("attributes", attributes4)), (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("purpose", purpose5)])})
        }
      """
    )
  
    /**
     * Skips _defaultPrefix, so the URL is exactly the prefix, e.g. "/app" rather than "/app/".
     */
    def index: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.index",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + """"})
        }
      """
    )
  
    /**
     * Emits the URL of the endpoint at path "javascriptRoutes".
     */
    def javascriptRoutes: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.javascriptRoutes",
      """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "javascriptRoutes"})
        }
      """
    )
  
    /**
     * page fills the path after "api/geostreams/" through the String path binder. It is passed as
     * given, with no encodeURIComponent call as in the cache controller's special route.
     */
    def oldApi: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.HomeController.oldApi",
      """
        function(page0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/geostreams/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("page", page0)})
        }
      """
    )
  
  }


}
