#!/usr/bin/env bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
#   tools/aapt.sh <project basedir> <project build dir>
# In:  <build>/aar-files/*.aar       AARs of the compile/runtime scopes (maven-dependency-plugin copy-dependencies)
#      <build>/aar-test-files/*.aar  AARs of the test scope only (androidx.test:monitor from robolectric)
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Out: <build>/aar/<artifact>/...             each AAR unpacked
#      <build>/classes/                       every main AAR's classes.jar (+ libs/*.jar) unpacked
#      <build>/test-classes/                  every test-only AAR's classes.jar unpacked
#      <build>/generated-sources/r/**/R.java  app package + one R per AAR package that has resources
#      <build>/resources.ap_                  resource apk that Robolectric's binary mode loads
#      <build>/R.txt                          symbol list (type name id), handy to read assigned ids
set -euo pipefail
base=$1; build=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }
shopt -s nullglob

rm -rf "$build/aar" "$build/aar-test"
mkdir -p "$build/aar" "$build/aar-test" "$build/classes" "$build/test-classes"
for f in "$build"/aar-files/*.aar; do
  d="$build/aar/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$build/classes"; done
done
for f in "$build"/aar-test-files/*.aar; do
  d="$build/aar-test/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$build/test-classes"; done
done

# aapt v1 does not know aapt2's <id name="x"/> shorthand (lifecycle, savedstate...): rewrite it
for f in "$build"/aar/*/res/values*/*.xml; do
  grep -q '<id ' "$f" && sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
done

res_args=(-S "$base/src/main/res")           # aapt v1: the first -S wins over later ones
pkgs=()
for d in "$build"/aar/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # an AAR with a non-empty R.txt has classes that read <its package>.R at run time
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

out_r="$build/generated-sources/r"
rm -rf "$out_r"; mkdir -p "$out_r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$fw" \
  ${extra:+--extra-packages "$extra"} \
  -J "$out_r" \
  --output-text-symbols "$build" \
  -F "$build/resources.ap_"
