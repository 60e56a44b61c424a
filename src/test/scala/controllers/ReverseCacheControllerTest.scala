/*
 * Tests the Call values built by ReverseCacheController: the HTTP method, the path with the sensor
 * id, and the query string for each cache route under a prefix. It also checks that the prefix is
 * read anew on each call, that arguments left at their defaults add no query pair, and that a
 * special name is escaped into one path segment.
 */
package controllers

import org.junit.Assert.assertEquals
import org.junit.Test
import play.api.mvc.Call

class ReverseCacheControllerTest {
  private val routes = new ReverseCacheController("/app")

  @Test def binStatisticsUrls(): Unit = {
    // Every argument passed here appears as a name=value pair, in argument order.
    assertEquals(Call("GET", "/app/api/cache/day/7?year=2020&month=6&day=1&updateBins=false&parameter=temp"),
      routes.getCachedBinStatsDay(7, Some(2020), Some(6), Some(1), updateBins = false, parameter = Some("temp")))
    assertEquals(Call("GET", "/app/api/cache/month/7?year=2020&month=6&updateBins=false&parameter=temp"),
      routes.getCachedBinStatsMonth(7, Some(2020), Some(6), updateBins = false, parameter = Some("temp")))
    assertEquals(Call("GET", "/app/api/cache/year/7?year=2020&updateBins=false&parameter=temp"),
      routes.getCachedBinStatsYear(7, Some(2020), updateBins = false, parameter = Some("temp")))
    assertEquals(Call("GET", "/app/api/cache/hour/7?year=2020&month=6&day=1&hour=12&updateBins=false&parameter=temp"),
      routes.getCachedBinStatsHour(7, Some(2020), Some(6), Some(1), Some(12), updateBins = false, parameter = Some("temp")))
    assertEquals(Call("GET", "/app/api/cache/special/7/summer?updateBins=false&parameter=temp"),
      routes.getCachedBinStatsSpecial(7, "summer", updateBins = false, parameter = Some("temp")))
  }

  @Test def trendUrls(): Unit = {
    assertEquals(Call("GET", "/app/api/cache/trends/month/7?parameter=temp"), routes.getTrendsForParameterMonth(7, Some("temp")))
    assertEquals(Call("GET", "/app/api/cache/trends/year/7?parameter=temp"), routes.getTrendsForParameterYear(7, Some("temp")))
  }

  @Test def createOrUpdateBins(): Unit = {
    // This is the only POST route, and the sensor id goes in the query as sensor_id instead of in
    // the path.
    assertEquals(Call("POST", "/app/api/cache?sensor_id=7&year=2020&month=6&day=1&hour=12&parameter=temp&restrict=false"),
      routes.createOrUpdateBins(Some(7), Some(2020), Some(6), Some(1), Some(12), Some("temp"), restrict = false))
  }

  @Test def prefixGetsOneSeparatorAndIsReadOnEveryCall(): Unit = {
    var prefix = "/"
    // The prefix is passed by name, so changing the var after construction changes later URLs; a
    // prefix of "/" adds no second slash.
    val byName = new ReverseCacheController(prefix)
    assertEquals("/api/cache/trends/year/7", byName.getTrendsForParameterYear(7, None).url)
    prefix = "/v2"
    assertEquals("/v2/api/cache/trends/year/7", byName.getTrendsForParameterYear(7, None).url)
  }

  @Test def argumentsAtTheirDefaultsAreLeftOut(): Unit = {
    assertEquals("/app/api/cache/day/7?year=2020&month=6&day=1", routes.getCachedBinStatsDay(7, Some(2020), Some(6), Some(1)).url)
    assertEquals("/app/api/cache/year/7", routes.getCachedBinStatsYear(7).url)
    // None options add no pair, so only year=2020 remains.
    assertEquals("/app/api/cache?year=2020", routes.createOrUpdateBins(year = Some(2020), month = None, day = None, hour = None).url)
  }

  @Test def specialNameStaysOnePathSegment(): Unit = {
    // The slash and the space are percent-encoded as %2F and %20.
    assertEquals("/app/api/cache/special/7/a%2Fb%20c", routes.getCachedBinStatsSpecial(7, "a/b c").url)
  }
}
