/*
 * Prints, for a prefix and sensor id taken from the command line, the method and URL of each cache
 * API route built by the Scala reverse router. It then prints the jsRoutes script that Play's
 * JavaScriptReverseRouter generates from the JavaScript reverse routes of the cache and home
 * controllers.
 */
package example

import play.api.routing.JavaScriptReverseRouter

/**
 * Prints the cache API calls for one sensor and the jsRoutes script of all JavaScript routes.
 * Arguments: [prefix] [sensor id], "/" and 1 when left out.
 */
object RoutesExample {
  def main(args: Array[String]): Unit = {
    val prefix = args.headOption.getOrElse("/")
    // The second argument is parsed with toInt, so a non-numeric value throws
    // NumberFormatException; lift gives None when there is no second argument.
    val sensorId = args.lift(1).map(_.toInt).getOrElse(1)

    val cache = new controllers.ReverseCacheController(prefix)
    val calls = Seq(
      cache.getCachedBinStatsDay(sensorId, Some(2020), Some(6), Some(1)),
      cache.getTrendsForParameterMonth(sensorId, Some("temperature")),
      cache.createOrUpdateBins(Some(sensorId), Some(2020), Some(6), Some(1), Some(12)),
      cache.getCachedBinStatsMonth(sensorId, Some(2020), Some(6)),
      cache.getCachedBinStatsSpecial(sensorId, "summer"),
      cache.getCachedBinStatsYear(sensorId, Some(2020)),
      cache.getCachedBinStatsHour(sensorId, Some(2020), Some(6), Some(1), Some(12)),
      cache.getTrendsForParameterYear(sensorId, Some("temperature")))
    calls.foreach(call => println(s"${call.method} ${call.url}"))

    val jsCache = new controllers.javascript.ReverseCacheController(prefix)
    val jsHome = new controllers.javascript.ReverseHomeController(prefix)
    // The generated script has no ajax method and uses localhost:9000 as its host; body is the
    // script text.
    println(JavaScriptReverseRouter("jsRoutes", None, "localhost:9000",
      jsCache.getCachedBinStatsDay, jsCache.getTrendsForParameterMonth, jsCache.createOrUpdateBins,
      jsCache.getCachedBinStatsMonth, jsCache.getCachedBinStatsSpecial, jsCache.getCachedBinStatsYear,
      jsCache.getCachedBinStatsHour, jsCache.getTrendsForParameterYear,
      jsHome.manageUser, jsHome.listEvents, jsHome.datapointDownload, jsHome.changeMaster,
      jsHome.datapointDownloadCSV, jsHome.index, jsHome.javascriptRoutes, jsHome.oldApi).body)
  }
}
