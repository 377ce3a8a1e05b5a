// Stand-in for Huawei ML Kit's image segmentation analyzer (com.huawei.hms.mlsdk.imgseg; not
// served): the app only declares a field of this type and never calls it, so the class is empty.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationAnalyzer {
}
