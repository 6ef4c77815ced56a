#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the classes of each AAR on the class path
# (jetified where an AAR was built against the support library), compiles the resources of the AARs and the app
# with Debian's aapt2, writes R and the resource APK that Robolectric loads, and Robolectric's test_config.properties.
set -euo pipefail
base="$1"
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/android" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/android" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

unpack() { # $1 aar, $2 classes dir
  local d="$t/aar/$(basename "$1" .aar)"
  mkdir -p "$d/classes" && unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$d/classes"; done
  rm -f "$d/classes/META-INF/MANIFEST.MF"
  python3 "$base/scripts/jetify.py" "$d/classes"
  cp -r "$d/classes/." "$2/"
}

links=()
pkgs=()
n=0
for a in "$t"/aar-files/main/*.aar; do
  unpack "$a" "$t/classes"
  d="$t/aar/$(basename "$a" .aar)"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # framework-res is API 29: drop the folders of newer APIs
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
    n=$((n+1)); z=$(printf '%s/android/lib%03d.zip' "$t" "$n")
    aapt2 compile --dir "$d/res" -o "$z"
    links+=(-R "$z")
  fi
  if [ -n "$pkg" ] && [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\\$" || true)" != 0 ]; then
    pkgs+=("$pkg")
  fi
done
for a in "$t"/aar-files/test/*.aar; do
  [ -e "$t/aar-files/main/$(basename "$a")" ] || unpack "$a" "$t/test-classes"
done

aapt2 compile --dir "$base/src/main/res" -o "$t/android/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$t/android/app.zip" -A "$base/src/main/assets" -A "$base/stubs/assets" --java "$t/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -o "$t/android/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/android/resources.ap_
android_custom_package=com.dalvotia.network
PROPS
