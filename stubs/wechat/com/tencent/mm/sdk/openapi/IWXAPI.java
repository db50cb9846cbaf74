// Stand-in for the older WeChat SDK's IWXAPI (com.tencent.mm.sdk; not served): the same handle as
// the open SDK's, whose request and answer classes it takes.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI extends com.tencent.mm.opensdk.openapi.IWXAPI {
}
