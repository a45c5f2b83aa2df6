#!/bin/bash
# Build step (run by Maven before compiling): unpacks the AARs that Maven copied to target/aars,
# puts their classes beside the app's, links src/main/res with their res through Debian's aapt
# into target/resources.ap_, writes R.java for the app and for every library package, and the
# layouts' view bindings.
set -e
cd "$(dirname "$0")/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p classes generated-sources/r
res=(); pkgs=()
for aar in aars/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$aar")")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd classes && jar xf "../$j"); done
    rm -rf classes/META-INF
    # aapt reads the older form of two aapt2 spellings
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/' {} +
    # android:lStar is newer than Debian's framework (API 29): R gets the field below instead
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    find "$d" -path '*/res/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J generated-sources/r -F resources.ap_ \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  -I "$FRAMEWORK" --extra-packages "$extra"
find generated-sources/r -name R.java -exec sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
# the view bindings of the layouts that src/main/java doesn't bind by hand
rm -rf generated-sources/r/com/zendetor/job/databinding
java ../ViewBindingGen.java ../src/main/res/layout generated-sources/r ../src/main/java
# Robolectric finds the linked resources through this file
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_merged_assets=$PWD/../src/main/assets
android_custom_package=com.zendetor.job
PROPS
