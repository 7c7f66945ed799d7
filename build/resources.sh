#!/usr/bin/env bash
# Build step (run by pom.xml in generate-sources, from the project root):
#  1. puts each unpacked AAR's classes.jar and libs/*.jar into target/classes, so that kotlinc, javac
#     and the tests see them (Robolectric's own AARs: to target/test-classes);
#  2. runs Debian's aapt over src/main/res and every AAR's res/: R.java for the app package, for each
#     package of build/r-packages.txt and for each AAR's package, and the resource apk;
#  3. writes R2 (ButterKnife's copy of R) for each package of build/r2-packages.txt;
#  4. writes the test_config.properties through which Robolectric finds the manifest and the apk.
set -euo pipefail
top=$(pwd)
t=$top/target
aar=$t/aar
gen=$t/generated-sources/r
genlib=$t/generated-sources/r-lib
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "resources.sh: aapt is missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "resources.sh: $framework is missing (apt-get install android-framework-res)" >&2; exit 1; }
# 1. AARs (copied by maven-dependency-plugin to target/aar-files) unpacked; their classes to target/classes.
# target/classes is emptied first on every build, so no class of a file since left out stays behind.
rm -rf "$aar" "$t/classes" "$t/kotlin-classes" "$t/test-classes" "$t/test-aar"
mkdir -p "$aar" "$t/classes" "$t/test-classes" "$t/test-aar"
for f in "$t"/aar-files/*.aar; do
  unzip -qo "$f" -d "$aar/$(basename "$f" .aar)"
done
for j in "$aar"/*/classes.jar "$aar"/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
done
for f in "$t"/test-aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" classes.jar -d "$t/test-aar/$n" && unzip -qo "$t/test-aar/$n/classes.jar" -d "$t/test-classes"
done

# 2. aapt
res_args=(-S "$top/src/main/res")
pkgs=$(grep -v '^\s*$' "$top/build/r-packages.txt")
libpkgs=""
for d in "$aar"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && libpkgs+="$p"$'\n'
  fi
done
extra=$(printf '%s\n%s' "$pkgs" "$libpkgs" | grep -v '^$' | sort -u | paste -sd: -)
rm -rf "$gen" "$genlib" && mkdir -p "$gen" "$genlib"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$extra" -F "$t/resources.ap_"

# the libraries' R go to a root that only javac compiles: as Java sources beside the Kotlin ones,
# R classes in the libraries' packages (android.support.*) hide those packages' nested classes
for p in $(echo "$libpkgs" | sort -u); do
  d=${p//.//}
  mkdir -p "$genlib/$d" && mv "$gen/$d/R.java" "$genlib/$d/R.java"
done
find "$gen" -type d -empty -delete

# 3. R2
while read -r p; do
  [ -z "$p" ] && continue
  d=$gen/${p//.//}
  sed -e 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done < "$top/build/r2-packages.txt"

# 4. Robolectric
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.syvoro.ebikemaintain
PROPS
