#!/usr/bin/env bash
# Links the app's resources with every AAR's resources (Debian's aapt 1 against framework-res),
# making R for the app and each library, and the resource APK Robolectric reads; puts the AARs'
# classes into target/classes so that they are on the compile and test class paths.
set -euo pipefail
target=${1:-target}
aars=$target/aars
mkdir -p "$target/generated-sources/r" "$target/classes"
res=() pkgs=()
# The app's libraries, each without its transitive dependencies: many AAR POMs name AAR
# dependencies without their type.
if [ ! -f "$aars/.copied" ] || [ build/android-deps.txt -nt "$aars/.copied" ]; then
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>app</groupId><artifactId>libraries</artifactId><version>1</version><dependencies>'
    grep -v '^#' build/android-deps.txt | while read -r ga v t; do
      echo "<dependency><groupId>${ga%%:*}</groupId><artifactId>${ga##*:}</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > "$target/libraries-pom.xml"
  mvn -B -q -f "$target/libraries-pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies \
    -DoutputDirectory="$aars" -Dmdep.stripVersion=true
  touch "$aars/.copied"
fi
for f in "$aars"/*.jar; do unzip -qo "$f" -d "$target/classes" -x "META-INF/*" 2>/dev/null || true; done
for f in "$aars"/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true; done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name="x"/> in values.xml
    [ -f "$d/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
