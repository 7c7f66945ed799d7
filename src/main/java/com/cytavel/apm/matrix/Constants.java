/*
 * Groups the shared constants of the APM module into nested static holder classes by area: stack
 * and lag types, environment tags, per-environment server endpoints, a report interval, metric
 * names, and the field keys for startup, network, page-load and lag records. Every member is a
 * compile-time constant, so the compiler inlines its value into callers, and those callers must be
 * rebuilt when a value changes.
 */
package com.cytavel.apm.matrix;

public class Constants {

  /**
   * These stack-type labels are upper case, unlike the lower-case Lag.TYPE_* values below, so the
   * two sets are separate strings and cannot be used in place of each other.
   */
  public static class EvilMethod {
    public static final String STACK_TYPE_FULL = "FULL";
    public static final String STACK_TYPE_NORMAL = "NORMAL";
    public static final String STACK_TYPE_ENTER = "ENTER";
    public static final String STACK_TYPE_ANR = "ANR";
    public static final String STACK_TYPE_STARTUP = "STARTUP";
  }

  public static class Crash {

    public static final String DEVICE_INFO = "deviceInfo";
  }

  /**
   * HuskyAPM.initialize compares the env tag with PRO using equals, so the production tag must
   * match "pro" exactly. It only rejects an empty tag, so other non-empty values pass unchecked.
   */
  public static class IEnvironment {
    public static final String TEST = "devTest";
    public static final String DEV = "dev";
    public static final String FAT = "fat";
    public static final String VUAT = "vuat";
    public static final String UAT = "uat";
    public static final String PRO = "pro";
  }

  /**
   * Interface fields are implicitly public static final, so these act like the constants in the
   * sibling classes. There is one endpoint each for dev, fat, uat and pro, and none for the test
   * or vuat tags.
   */
  public interface APMServer {
    String UBT_SERVER_DEV = "https://dev-apmgw.example/metrics";
    String UBT_SERVER_FAT = "https://fat-apmgw.example/metrics";
    String UBT_SERVER_UAT = "https://uat-apmgw.example/metrics";
    String UBT_SERVER_PRO = "https://apmgw.example/metrics";
  }


  public static class Config {

    public static final int DURATION_FPS_REPORT = 5000;
  }

  public static class Metric {

    public static final String LAG = "lag";
    public static final String STARTUP = "startup";
    public static final String CRASH = "crash";
    public static final String ANR = "anr";
    public static final String FPS = "fps";
    public static final String PAGELOAD = "pageload";
    public static final String NETWORK = "network";
    public static final String NET_DIAGNOSE = "networkdiagnose";
  }

  public static class Startup {

    public static final int LAUNCH_ACTIVITY = 100;
    public static final int CREATE_SERVICE = 114;
    public static final int RECEIVER = 113;

    public static final int SCENE_ACTIVITY = 1;
    public static final int SCENE_SERVICE = 2;
    public static final int SCENE_BROADCAST = 3;

    public static final int VAL_COLD = 0;
    public static final int VAL_WARN = 1;

    public static final String KEY_STARTUP_TYPE = "isWarmStartup";
    public static final String KEY_APP_CREATE = "startupAppCreate";
    public static final String KEY_FIRST_PAGE = "startupFirstPage";
    public static final String KEY_TOTAL = "startupTotal";
    public static final String KEY_STARTUP_SCENE = "appCreateScene";

  }

  /**
   * Several of these key strings spell the matching NetMonitorBean field names exactly, such as
   * networkDNSTime and networkCNNTime. That spelling is the only link between the two, so renaming
   * either side breaks the match.
   */
  public static class Network {

    public static final String KEY_DNS_DURATION = "networkDNSTime";
    public static final String KEY_FIRST_BYTE_TIME = "networkWRRTime";
    public static final String KEY_NETWORK_RESPONSE_DURATION = "networkResponseTime";
    public static final String KEY_SSL_DURATION = "networkSSLTime";
    public static final String KEY_TCP_HANDSHAKE_DURATION = "networkCNNTime";
    public static final String KEY_TOTAL = "networkTotalTime";

  }

  public static class PageLoad {
    public static final String KEY_LOAD_DURATION = "pageLoadTime";
  }

  public static class Lag {
    public static final String KEY_PROCESS = "process";
    public static final String KEY_COST = "cost";
    public static final String KEY_LAG_TIME = "time";
    public static final String KEY_MEM = "men";
    public static final String KEY_MEM_FREE = "men_free";
    public static final String KEY_CPU_USAGE = "cpuUsage";
    public static final String KEY_DALVIK_HEAP = "dalvik_heap";
    public static final String KEY_NATIVE_HEAP = "native_heap";
    public static final String KEY_VM_SIZE = "vm_size";
    /**
     * TYPE_ANR and TYPE_STARTUP hold the same text as Metric.ANR and Metric.STARTUP but are
     * separate constants, so editing one leaves the other unchanged.
     */
    public static final String TYPE_ANR = "anr";
    public static final String TYPE_STARTUP = "startup";
    public static final String TYPE_NORMAL = "normal";
    public static final String KEY_STACK_KEY = "stackKey";
  }
}
