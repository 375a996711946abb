#!/bin/bash
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# has copied the AARs to target/aars/{main,test}/<artifactId>.aar.
#  1. unpack each AAR (classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt) into target/aars/<scope>/<artifactId>/
#  2. unzip their classes into target/classes (main) or target/test-classes (test): both dirs are on Maven's class paths
#  3. aapt (Debian, 10.0.0+r36) against the API 29 framework: R.java for the app and every library package
#     with resources (--extra-packages), and target/resources.ap_ for Robolectric's binary resources.
# Usage: tools/android-res.sh BASEDIR TARGETDIR
set -euo pipefail
BASE=$1; TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # $1 = aar dir, $2 = classes destination
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      # exit code 11 = some of the patterns matched nothing (no libs/, no res/)
      unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? -eq 11 ]
      # aapt 1 cannot read two aapt2-isms found in AARs' merged values.xml:
      #   <id name="x"/>  (lifecycle 2.3, savedstate 1.1)  -> <item type="id" name="x"/>
      #   <attr format="dimension" name="android:translationX"/> inside declare-styleable (constraintlayout 2.2) -> drop format
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      fi
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]; fi
      done
    fi
  done
  return 0
}
unpack "$TARGET/aars/main" "$TARGET/classes"
unpack "$TARGET/aars/test" "$TARGET/test-classes"

GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay
      -M "$BASE/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK"
      -J "$GEN" -F "$TARGET/resources.ap_"
      -S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
pkgs=()
for d in "$TARGET"/aars/main/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
echo "aapt ${args[*]}" > "$TARGET/aapt-command.txt"
aapt "${args[@]}"
