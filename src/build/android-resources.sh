#!/bin/bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzips every AAR that maven-dependency-plugin copied to target/aar-files (main) and
#     target/aar-test-files (test only) into target/aar/<name>/ and target/aar-test/<name>/
#  2. extracts their classes.jar and libs/*.jar into target/classes (test ones: target/test-classes),
#     which puts them on javac's and surefire's class paths
#  3. compiles resources with Debian's aapt (v1): the app's res first, then each AAR's res as an
#     overlay, against the API-29 framework-res.apk; writes target/resources.ap_ (for Robolectric)
#     and R.java for the app package and for every library package whose classes use their own R.
#  4. pins the ids that the Java code's holder classes hold (PinIds.java) in a copy of the app res.
#  5. aapt v1 insists that the attr type is 0x01 ("First type is not attr!"), while an aapt2 build
#     (whose ids the app code may use as int literals) numbers types alphabetically (attr=0x04).
#     The script compiles the copy with type bytes 01 and 04 swapped in the pins, then swaps
#     them back in resources.ap_ and R.java with ResTypeSwap.java (run from source by java).
# usage: android-resources.sh <project.basedir> <project.build.directory>
set -eu
BASE=$1; OUT=$2
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$OUT/manifest/AndroidManifest.xml     # src/main/AndroidManifest.xml after ${applicationId} filtering
APP_RES=$BASE/src/main/res
APK=$OUT/resources.ap_
GEN=$OUT/generated-sources/r

unpack() {  # <dir of .aar files> <dir to unzip into> <class output dir>
  local src=$1 dest=$2 classes=$3 f n d j
  mkdir -p "$dest" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$dest/$n
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; touch "$d/.unpacked"
      rm -f "$classes/.aar-$n"
    fi
    if [ ! -f "$classes/.aar-$n" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
      done
      touch "$classes/.aar-$n"
    fi
  done
}
unpack "$OUT/aar-files" "$OUT/aar" "$OUT/classes"
unpack "$OUT/aar-test-files" "$OUT/aar-test" "$OUT/test-classes"

# Up to date? (nothing newer than the last resources.ap_)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$APP_RES" "$MANIFEST" "$OUT/aar" "$0" "$BASE/src/build/ResTypeSwap.java" "$BASE/src/build/PinIds.java" -newer "$APK" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi

args=(); pkgs=()
for d in "$OUT"/aar/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # generate <pkg>.R only where the library's code refers to it
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" '*.class' 2>/dev/null | grep -a -c "${pkg//.//}/R\\$")" != 0 ]; then
    pkgs+=("$pkg")
  fi
done

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi

# The app's res is compiled from a copy, with the ids the Java code holds pinned (PinIds.java).
RES_FOR_AAPT=$OUT/res-app
rm -rf "$RES_FOR_AAPT"; cp -r "$APP_RES" "$RES_FOR_AAPT"
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/src/build/PinIds.java" "$BASE/src/main/java" "$RES_FOR_AAPT"

# The holders number types as aapt2 does (anim 01, attr 04); aapt v1 needs attr at 01, so the
# pins are compiled with type bytes 01 and 04 swapped and swapped back afterwards.
ATTR_T=04
for f in $(grep -l -s '<public' "$RES_FOR_AAPT"/values*/*.xml); do
  sed -i -E "s/id=\"0x7f01/id=\"0xSWAP/gI; s/id=\"0x7f$ATTR_T/id=\"0x7f01/gI; s/id=\"0xSWAP/id=\"0x7f$ATTR_T/g" "$f"
done

rm -rf "$GEN"; mkdir -p "$GEN"
( set -x
  aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" -I "$FRAMEWORK" \
    -S "$RES_FOR_AAPT" "${args[@]}" "${assets[@]}" \
    -J "$GEN" "${extra[@]}" \
    -F "$APK" )
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/src/build/ResTypeSwap.java" "$APK" "$GEN" 01 "$ATTR_T"
