/*
 * Builds Play Call values (HTTP method plus URL) for the cache and trends endpoints, so callers
 * can link to or redirect to them without writing paths by hand. Each method joins the prefix, a
 * fixed path, the sensor id as a path segment and a query string built by queryString. Arguments
 * equal to their defaults are left out of that query string. The class keeps no state besides the
 * prefix function.
 */
import play.api.mvc.{QueryStringBindable, PathBindable, Call}
import play.core.routing.{queryString, dynamicString}

package controllers {

  /**
   * _prefix is passed by name, so it is evaluated again on every call and each URL uses the prefix
   * current at that moment.
   */
  class ReverseCacheController(_prefix: => String) {
    /**
     * Adds the slash between the prefix and the path only when needed. With prefix "/" this gives
     * "", so URLs start "/api/cache/…". With prefix "/app" it gives "/", so URLs start
     * "/app/api/cache/…".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    /**
     * year, month and day are always passed to their bindables. updateBins is sent only when
     * false, and parameter only when it is Some.
     */
    def getCachedBinStatsDay(sensor_id:Int, year:Option[Int], month:Option[Int], day:Option[Int], updateBins:Boolean = true, parameter:Option[String] = None): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "api/cache/day/" + implicitly[PathBindable[Int]].unbind("sensor_id", sensor_id) + queryString(List(Some(implicitly[QueryStringBindable[Option[Int]]].unbind("year", year)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("month", month)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("day", day)), if(updateBins == true) None else Some(implicitly[QueryStringBindable[Boolean]].unbind("updateBins", updateBins)), if(parameter == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)))))
    }
  
    /**
     * With prefix "/", calling with 7 and Some("x") gives GET
     * "/api/cache/trends/month/7?parameter=x".
     */
    def getTrendsForParameterMonth(sensor_id:Int, parameter:Option[String]): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "api/cache/trends/month/" + implicitly[PathBindable[Int]].unbind("sensor_id", sensor_id) + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)))))
    }
  
    /**
     * This is the only POST here. The sensor id goes in the query string and is optional, not a
     * path segment. sensor_id and parameter are sent only when Some, and restrict only when false.
     * The four time fields are always passed to their bindables.
     */
    def createOrUpdateBins(sensor_id:Option[Int] = None, year:Option[Int], month:Option[Int], day:Option[Int], hour:Option[Int], parameter:Option[String] = None, restrict:Boolean = true): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "api/cache" + queryString(List(if(sensor_id == None) None else Some(implicitly[QueryStringBindable[Option[Int]]].unbind("sensor_id", sensor_id)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("year", year)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("month", month)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("day", day)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("hour", hour)), if(parameter == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)), if(restrict == true) None else Some(implicitly[QueryStringBindable[Boolean]].unbind("restrict", restrict)))))
    }
  
    /**
     * Same pattern as the day variant, but without the day field.
     */
    def getCachedBinStatsMonth(sensor_id:Int, year:Option[Int], month:Option[Int], updateBins:Boolean = true, parameter:Option[String] = None): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "api/cache/month/" + implicitly[PathBindable[Int]].unbind("sensor_id", sensor_id) + queryString(List(Some(implicitly[QueryStringBindable[Option[Int]]].unbind("year", year)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("month", month)), if(updateBins == true) None else Some(implicitly[QueryStringBindable[Boolean]].unbind("updateBins", updateBins)), if(parameter == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)))))
    }
  
    /**
     * name becomes a second path segment after the sensor id. dynamicString encodes it so that it
     * stays a single segment. The query string holds only updateBins, when false, and parameter,
     * when Some.
     */
    def getCachedBinStatsSpecial(sensor_id:Int, name:String, updateBins:Boolean = true, parameter:Option[String] = None): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "api/cache/special/" + implicitly[PathBindable[Int]].unbind("sensor_id", sensor_id) + "/" + implicitly[PathBindable[String]].unbind("name", dynamicString(name)) + queryString(List(if(updateBins == true) None else Some(implicitly[QueryStringBindable[Boolean]].unbind("updateBins", updateBins)), if(parameter == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)))))
    }
  
    /**
     * Unlike the day, month and hour variants, year has a default here and is left out when None.
     */
    def getCachedBinStatsYear(sensor_id:Int, year:Option[Int] = None, updateBins:Boolean = true, parameter:Option[String] = None): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "api/cache/year/" + implicitly[PathBindable[Int]].unbind("sensor_id", sensor_id) + queryString(List(if(year == None) None else Some(implicitly[QueryStringBindable[Option[Int]]].unbind("year", year)), if(updateBins == true) None else Some(implicitly[QueryStringBindable[Boolean]].unbind("updateBins", updateBins)), if(parameter == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)))))
    }
  
    /**
     * The finest time level. All four time fields are always passed to their bindables, and the
     * same defaults for updateBins and parameter apply.
     */
    def getCachedBinStatsHour(sensor_id:Int, year:Option[Int], month:Option[Int], day:Option[Int], hour:Option[Int], updateBins:Boolean = true, parameter:Option[String] = None): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "api/cache/hour/" + implicitly[PathBindable[Int]].unbind("sensor_id", sensor_id) + queryString(List(Some(implicitly[QueryStringBindable[Option[Int]]].unbind("year", year)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("month", month)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("day", day)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("hour", hour)), if(updateBins == true) None else Some(implicitly[QueryStringBindable[Boolean]].unbind("updateBins", updateBins)), if(parameter == None) None else Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)))))
    }
  
    /**
     * Year counterpart of getTrendsForParameterMonth. parameter is always passed to its bindable,
     * with no default check.
     */
    def getTrendsForParameterYear(sensor_id:Int, parameter:Option[String]): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "api/cache/trends/year/" + implicitly[PathBindable[Int]].unbind("sensor_id", sensor_id) + queryString(List(Some(implicitly[QueryStringBindable[Option[String]]].unbind("parameter", parameter)))))
    }
  
  }


}
