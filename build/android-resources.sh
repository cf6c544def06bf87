#!/usr/bin/env bash
# Does for this Maven build what the Android Gradle plugin does: rewrites the libraries built on the
# old support library to AndroidX (Jetify.java, with the jetifier on $JETIFIER_CP), unpacks the
# AARs that Maven copied to target/aar and puts their classes on the class path, links the app's and the AARs' resources with Debian's aapt
# into the resource package that Robolectric loads, and writes R for the app and for each library.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/target aar=$PWD/target/aar
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
old=()
for f in "$aar"/*.aar; do
  unzip -p "$f" classes.jar > "$aar/classes.tmp" || continue
  unzip -p "$aar/classes.tmp" | grep -ac 'android/support/' > /dev/null && old+=("$f")
done
[ ${#old[@]} -eq 0 ] || java -cp "$JETIFIER_CP" build/Jetify.java "${old[@]}"
for f in "$aar"/*.aar; do
  rm -rf "${f%.aar}" && unzip -qo "$f" -d "${f%.aar}"
done
for d in "$aar"/*/; do
  dest=$out/classes
  case $(basename "$d") in monitor-*|espresso-*) dest=$out/test-classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$dest"
  done
done
# aapt v1 is stricter than aapt2: three forms in the libraries' resources are rewritten for it, and
# an attribute of API 31 that the API 29 framework lacks is dropped.
find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e '/<attr name="android:lStar"\/>/d' {} +
find "$aar" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
res=() pkgs=()
for d in "$aar"/*/; do
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] || continue
  res+=(-S "$d"res)
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/android-res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.nornerix.mbankcore\n' \
  "$out/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$out/test-classes/com/android/tools/test_config.properties"
