/*
 * Wraps the Jackson ObjectMapper to convert between JSON text and objects, using a new mapper on
 * each call. Every failure ends in null, so a null result may mean bad input or a null value
 * alike.
 */
package com.dalbelio.hybrid;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class JsonUtil
{
  public JsonUtil() {}
  
  public static <T> T fromJson(String json, Class<T> type)
  {
    AppMethodBeat.i(61804);
    ObjectMapper objectMapper = new ObjectMapper();
    try
    {
      T result = objectMapper.readValue(json, type);
      AppMethodBeat.o(61804);
      return result;
    }
    catch (Exception e)
    {
      // unparsable input yields null
      AppMethodBeat.o(61804);
    }
    return null;
  }
  
  public static <T> T fromJson(String json, TypeReference<T> typeReference)
  {
    AppMethodBeat.i(61805);
    ObjectMapper objectMapper = new ObjectMapper();
    try
    {
      // TypeReference keeps generic type arguments, for example a list of maps, which a plain
      // Class argument cannot express.
      T result = objectMapper.readValue(json, typeReference);
      AppMethodBeat.o(61805);
      return result;
    }
    catch (Exception e)
    {
      // unparsable input yields null
      AppMethodBeat.o(61805);
    }
    return null;
  }
  
  public static String toJson(Object object)
  {
    AppMethodBeat.i(61803);
    String json;
    ObjectMapper objectMapper = new ObjectMapper();
    try
    {
      json = objectMapper.writeValueAsString(object);
    }
    catch (Exception e)
    {
      // When serialization fails, the stack trace is printed and null is returned, so HybridUtils
      // would send the text callBack(null) to the page.
      e.printStackTrace();
      json = null;
    }
    AppMethodBeat.o(61803);
    return json;
  }
}
