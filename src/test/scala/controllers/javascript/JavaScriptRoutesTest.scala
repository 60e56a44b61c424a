/*
 * Runs the jsRoutes script that Play builds from the JavaScript reverse routes of the cache and
 * home controllers inside a Nashorn engine, and checks the method and URL each route function
 * returns. Each test builds its own script from the routes it needs through browser, then calls
 * the functions with JavaScript literals. The same URL rules checked for the Scala routes are
 * checked here: argument order, prefix handling, null-guarded arguments and path escaping.
 */
package controllers.javascript

import org.junit.Assert.assertEquals
import org.junit.Test
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory
import play.api.routing.{JavaScriptReverseRoute, JavaScriptReverseRouter}

class JavaScriptRoutesTest {
  private val cache = new ReverseCacheController("/app")
  private val home = new ReverseHomeController("/app")

  /** Evaluates Play's jsRoutes script of these routes; the result gives "METHOD url" of a call on jsRoutes.controllers. */
  private def browser(routes: JavaScriptReverseRoute*): String => String = {
    // A new engine per call gives each set of routes its own global jsRoutes object.
    val engine = new NashornScriptEngineFactory().getScriptEngine()
    engine.eval(JavaScriptReverseRouter("jsRoutes", None, "localhost", routes: _*).body)
    // The returned function keeps the engine, so each call evaluates one expression against the
    // script evaluated above and converts the result to a Java string.
    call => engine.eval(s"var r = jsRoutes.controllers.$call; r.method + ' ' + r.url").toString
  }

  @Test def cacheApi(): Unit = {
    val js = browser(cache.getCachedBinStatsDay, cache.getTrendsForParameterMonth, cache.createOrUpdateBins,
      cache.getCachedBinStatsMonth, cache.getCachedBinStatsSpecial, cache.getCachedBinStatsYear,
      cache.getCachedBinStatsHour, cache.getTrendsForParameterYear)
    // Arguments are positional, in the same order as the Scala method's parameters.
    assertEquals("GET /app/api/cache/day/7?year=2020&month=6&day=1&updateBins=false&parameter=temp",
      js("CacheController.getCachedBinStatsDay(7, 2020, 6, 1, false, 'temp')"))
    assertEquals("GET /app/api/cache/trends/month/7?parameter=temp", js("CacheController.getTrendsForParameterMonth(7, 'temp')"))
    assertEquals("POST /app/api/cache?sensor_id=7&year=2020&month=6&day=1&hour=12&parameter=temp&restrict=false",
      js("CacheController.createOrUpdateBins(7, 2020, 6, 1, 12, 'temp', false)"))
    assertEquals("GET /app/api/cache/month/7?year=2020&month=6&updateBins=true&parameter=temp",
      js("CacheController.getCachedBinStatsMonth(7, 2020, 6, true, 'temp')"))
    assertEquals("GET /app/api/cache/special/7/summer?updateBins=false&parameter=temp",
      js("CacheController.getCachedBinStatsSpecial(7, 'summer', false, 'temp')"))
    assertEquals("GET /app/api/cache/year/7?year=2020&updateBins=false&parameter=temp",
      js("CacheController.getCachedBinStatsYear(7, 2020, false, 'temp')"))
    assertEquals("GET /app/api/cache/hour/7?year=2020&month=6&day=1&hour=12&updateBins=false&parameter=temp",
      js("CacheController.getCachedBinStatsHour(7, 2020, 6, 1, 12, false, 'temp')"))
    assertEquals("GET /app/api/cache/trends/year/7?parameter=temp", js("CacheController.getTrendsForParameterYear(7, 'temp')"))
  }

  @Test def pageLinks(): Unit = {
    val js = browser(home.index, home.manageUser, home.listEvents, home.javascriptRoutes, home.oldApi)
    // With prefix "/app" the index route is the bare prefix, with no trailing slash.
    assertEquals("GET /app", js("HomeController.index()"))
    assertEquals("GET /app/manage-users", js("HomeController.manageUser()"))
    assertEquals("GET /app/events", js("HomeController.listEvents()"))
    assertEquals("GET /app/javascriptRoutes", js("HomeController.javascriptRoutes()"))
    // The oldApi argument becomes the path after /api/geostreams/.
    assertEquals("GET /app/api/geostreams/sensors", js("HomeController.oldApi('sensors')"))
  }

  @Test def datapointDownloads(): Unit = {
    val js = browser(home.datapointDownload, home.datapointDownloadCSV)
    // Arrays expand into one pair per element, as sources=a&sources=b, and the comma in the
    // geocode is encoded as %2C.
    assertEquals("GET /app/datapoints/download?since=2020-01-01&until=2020-02-01&geocode=40%2C-88&sources=a&sources=b&attributes=x&attributes=y&format=csv",
      js("HomeController.datapointDownload('2020-01-01', '2020-02-01', '40,-88', ['a', 'b'], ['x', 'y'], 'csv')"))
    assertEquals("GET /app/datapoints/DownloadCSV?since=2020-01-01&until=2020-02-01&geocode=40%2C-88&sources=a&sources=b&attributes=x&attributes=y&purpose=study",
      js("HomeController.datapointDownloadCSV('2020-01-01', '2020-02-01', '40,-88', ['a', 'b'], ['x', 'y'], 'study')"))
  }

  @Test def changeMaster(): Unit = {
    // The @ in the email is encoded as %40.
    assertEquals("POST /app/manage-users?email=ann%40example.org&enable=true",
      browser(home.changeMaster)("HomeController.changeMaster('ann@example.org', true)"))
  }

  @Test def prefixGetsOneSeparatorIsReadOnEveryCallAndIndexIsBare(): Unit = {
    var prefix = "/"
    val byNameCache = new ReverseCacheController(prefix)
    val byNameHome = new ReverseHomeController(prefix)
    // The routes are read from the by-name controllers when this script is built.
    val js = browser(byNameCache.getTrendsForParameterYear, byNameHome.index, byNameHome.listEvents)
    assertEquals("GET /api/cache/trends/year/7?parameter=temp", js("CacheController.getTrendsForParameterYear(7, 'temp')"))
    // Under "/" the index route is "/" itself, not an empty string.
    assertEquals("GET /", js("HomeController.index()"))
    assertEquals("GET /events", js("HomeController.listEvents()"))
    prefix = "/v2"
    // A fresh script is built after the change so that its routes read the new prefix "/v2".
    val jsAfter = browser(byNameCache.getTrendsForParameterYear, byNameHome.listEvents)
    assertEquals("GET /v2/api/cache/trends/year/7?parameter=temp", jsAfter("CacheController.getTrendsForParameterYear(7, 'temp')"))
    assertEquals("GET /v2/events", jsAfter("HomeController.listEvents()"))
  }

  @Test def nullGuardedArgumentsAddNoPair(): Unit = {
    val js = browser(cache.getCachedBinStatsYear, cache.createOrUpdateBins, home.datapointDownload)
    assertEquals("GET /app/api/cache/year/7", js("CacheController.getCachedBinStatsYear(7)"))
    // A null sensor id adds no sensor_id pair, and the arguments left out after the year add none
    // either.
    assertEquals("POST /app/api/cache?year=2020", js("CacheController.createOrUpdateBins(null, 2020)"))
    // Only the sources array gives a pair when since, until and geocode are null and attributes
    // and format are left out.
    assertEquals("GET /app/datapoints/download?sources=a", js("HomeController.datapointDownload(null, null, null, ['a'])"))
  }

  @Test def specialNameStaysOnePathSegment(): Unit = {
    // The name is escaped as in the Scala reverse router, so it stays one path segment.
    assertEquals("GET /app/api/cache/special/7/a%2Fb%20c",
      browser(cache.getCachedBinStatsSpecial)("CacheController.getCachedBinStatsSpecial(7, 'a/b c')"))
  }
}
