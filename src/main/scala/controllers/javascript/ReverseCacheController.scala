/*
 * Builds, for each cache and trend action, a JavaScriptReverseRoute that pairs the action's name
 * with the source text of a JavaScript function producing its HTTP method and URL. Each def
 * concatenates Scala strings every time it is called. That concatenation splices in the current
 * _prefix, the separator from _defaultPrefix, and the javascriptUnbind snippet of the implicit
 * PathBindable or QueryStringBindable for each parameter. In the browser, the emitted function
 * passes path pieces through those snippets, collects query pieces in an array for _qS, and hands
 * the method and URL to _wA. _qS and _wA are helpers from Play's JavaScript router script.
 */
import play.api.routing.JavaScriptReverseRoute
import play.api.mvc.{ QueryStringBindable, PathBindable }
import play.core.routing.ReverseRouteContext


package controllers.javascript {
  import ReverseRouteContext.empty

  /**
   * _prefix is by-name, so every def re-reads it on each call; a prefix that changes is reflected
   * in routes built afterwards.
   */
  class ReverseCacheController(_prefix: => String) {
    /**
     * Avoids a doubled or missing slash between the prefix and the route path. For example, prefix
     * "/" gives "", so the URL starts "/api/cache/…", while prefix "/app" gives "/", yielding
     * "/app/api/cache/…".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * GET api/cache/day/<sensor_id>. sensor_id becomes a path segment through the Int path binder.
     * year, month and day always go through the Option[Int] query binder. updateBins and parameter
     * are null-guarded: a null argument puts a null entry in the _qS array instead of calling the
     * binder.
     */
    def getCachedBinStatsDay: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.getCachedBinStatsDay",
      """
        function(sensor_id0,year1,month2,day3,updateBins4,parameter5) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache/day/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("sensor_id", sensor_id0) + _qS([(""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("year", year1), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("month", month2), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("day", day3), (updateBins4 == null ? null : (""" + implicitly[QueryStringBindable[Boolean]].javascriptUnbind + """)("updateBins", updateBins4)), (parameter5 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter5))])})
        }
      """
    )
  
    /**
     * GET api/cache/trends/month/<sensor_id>. parameter is not null-guarded here, so its value
     * always reaches the Option[String] query binder.
     */
    def getTrendsForParameterMonth: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.getTrendsForParameterMonth",
      """
        function(sensor_id0,parameter1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache/trends/month/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("sensor_id", sensor_id0) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter1)])})
        }
      """
    )
  
    /**
     * Only POST in this class, and it has no path segment. sensor_id travels as a null-guarded
     * query value rather than in the path. year, month, day and hour always go to the Option[Int]
     * binder, while parameter and restrict drop out as null entries when null.
     */
    def createOrUpdateBins: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.createOrUpdateBins",
      """
        function(sensor_id0,year1,month2,day3,hour4,parameter5,restrict6) {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache" + _qS([(sensor_id0 == null ? null : (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("sensor_id", sensor_id0)), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("year", year1), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("month", month2), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("day", day3), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("hour", hour4), (parameter5 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter5)), (restrict6 == null ? null : (""" + implicitly[QueryStringBindable[Boolean]].javascriptUnbind + """)("restrict", restrict6))])})
        }
      """
    )
  
    /**
     * GET api/cache/month/<sensor_id>. year and month are always bound, and updateBins and
     * parameter become null entries when passed null, matching the day and hour routes.
     */
    def getCachedBinStatsMonth: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.getCachedBinStatsMonth",
      """
        function(sensor_id0,year1,month2,updateBins3,parameter4) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache/month/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("sensor_id", sensor_id0) + _qS([(""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("year", year1), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("month", month2), (updateBins3 == null ? null : (""" + implicitly[QueryStringBindable[Boolean]].javascriptUnbind + """)("updateBins", updateBins3)), (parameter4 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter4))])})
        }
      """
    )
  
    /**
     * GET api/cache/special/<sensor_id>/<name>. name passes through encodeURIComponent before the
     * String path binder, so characters such as "/" or spaces stay inside a single path segment.
     */
    def getCachedBinStatsSpecial: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.getCachedBinStatsSpecial",
      """
        function(sensor_id0,name1,updateBins2,parameter3) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache/special/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("sensor_id", sensor_id0) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("name", encodeURIComponent(name1)) + _qS([(updateBins2 == null ? null : (""" + implicitly[QueryStringBindable[Boolean]].javascriptUnbind + """)("updateBins", updateBins2)), (parameter3 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter3))])})
        }
      """
    )
  
    /**
     * Unlike the day, month and hour routes, year is null-guarded here. Calling the function with
     * only sensor_id yields a URL whose query array holds three null entries.
     */
    def getCachedBinStatsYear: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.getCachedBinStatsYear",
      """
        function(sensor_id0,year1,updateBins2,parameter3) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache/year/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("sensor_id", sensor_id0) + _qS([(year1 == null ? null : (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("year", year1)), (updateBins2 == null ? null : (""" + implicitly[QueryStringBindable[Boolean]].javascriptUnbind + """)("updateBins", updateBins2)), (parameter3 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter3))])})
        }
      """
    )
  
    /**
     * GET api/cache/hour/<sensor_id>. year, month, day and hour are always bound. updateBins and
     * parameter are optional and become null entries when null.
     */
    def getCachedBinStatsHour: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.getCachedBinStatsHour",
      """
        function(sensor_id0,year1,month2,day3,hour4,updateBins5,parameter6) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache/hour/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("sensor_id", sensor_id0) + _qS([(""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("year", year1), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("month", month2), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("day", day3), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("hour", hour4), (updateBins5 == null ? null : (""" + implicitly[QueryStringBindable[Boolean]].javascriptUnbind + """)("updateBins", updateBins5)), (parameter6 == null ? null : (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter6))])})
        }
      """
    )
  
    /**
     * Same shape as the month trends route, with only the path differing (trends/year). parameter
     * is always bound.
     */
    def getTrendsForParameterYear: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "controllers.CacheController.getTrendsForParameterYear",
      """
        function(sensor_id0,parameter1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/cache/trends/year/" + (""" + implicitly[PathBindable[Int]].javascriptUnbind + """)("sensor_id", sensor_id0) + _qS([(""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parameter", parameter1)])})
        }
      """
    )
  
  }


}
